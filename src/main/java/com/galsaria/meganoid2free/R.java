package com.galsaria.meganoid2free;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f01000e;
        public static final int cameraBearing=0x7f010001;
        public static final int cameraTargetLat=0x7f010002;
        public static final int cameraTargetLng=0x7f010003;
        public static final int cameraTilt=0x7f010004;
        public static final int cameraZoom=0x7f010005;
        public static final int keywords=0x7f010011;
        public static final int mapType=0x7f010000;
        public static final int primaryTextColor=0x7f01000f;
        public static final int refreshInterval=0x7f010012;
        public static final int secondaryTextColor=0x7f010010;
        public static final int uiCompass=0x7f010006;
        public static final int uiRotateGestures=0x7f010007;
        public static final int uiScrollGestures=0x7f010008;
        public static final int uiTiltGestures=0x7f010009;
        public static final int uiZoomControls=0x7f01000a;
        public static final int uiZoomGestures=0x7f01000b;
        public static final int useViewLifecycle=0x7f01000c;
        public static final int zOrderOnTop=0x7f01000d;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f05000a;
        public static final int common_signin_btn_text_light=0x7f05000b;
    }
    public static final class drawable {
        public static final int a01=0x7f020000;
        public static final int a02=0x7f020001;
        public static final int a03=0x7f020002;
        public static final int a04=0x7f020003;
        public static final int a05=0x7f020004;
        public static final int a06=0x7f020005;
        public static final int a07=0x7f020006;
        public static final int a08=0x7f020007;
        public static final int a09=0x7f020008;
        public static final int a10=0x7f020009;
        public static final int avatars=0x7f02000a;
        public static final int axx=0x7f02000b;
        public static final int common_signin_btn_icon_dark=0x7f02000c;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02000d;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000e;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000f;
        public static final int common_signin_btn_icon_disabled_light=0x7f020010;
        public static final int common_signin_btn_icon_focus_dark=0x7f020011;
        public static final int common_signin_btn_icon_focus_light=0x7f020012;
        public static final int common_signin_btn_icon_light=0x7f020013;
        public static final int common_signin_btn_icon_normal_dark=0x7f020014;
        public static final int common_signin_btn_icon_normal_light=0x7f020015;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020016;
        public static final int common_signin_btn_icon_pressed_light=0x7f020017;
        public static final int common_signin_btn_text_dark=0x7f020018;
        public static final int common_signin_btn_text_disabled_dark=0x7f020019;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02001a;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02001b;
        public static final int common_signin_btn_text_disabled_light=0x7f02001c;
        public static final int common_signin_btn_text_focus_dark=0x7f02001d;
        public static final int common_signin_btn_text_focus_light=0x7f02001e;
        public static final int common_signin_btn_text_light=0x7f02001f;
        public static final int common_signin_btn_text_normal_dark=0x7f020020;
        public static final int common_signin_btn_text_normal_light=0x7f020021;
        public static final int common_signin_btn_text_pressed_dark=0x7f020022;
        public static final int common_signin_btn_text_pressed_light=0x7f020023;
        public static final int fx=0x7f020024;
        public static final int icon=0x7f020025;
        public static final int joystick=0x7f020026;
        public static final int logo=0x7f020027;
        public static final int m01=0x7f020028;
        public static final int m02=0x7f020029;
        public static final int m03=0x7f02002a;
        public static final int m04=0x7f02002b;
        public static final int megg=0x7f02002c;
        public static final int mnoid=0x7f02002d;
        public static final int ouya_icon=0x7f02002e;
        public static final int ouyatitle=0x7f02002f;
        public static final int p01=0x7f020030;
        public static final int p02=0x7f020031;
        public static final int p03=0x7f020032;
        public static final int p04=0x7f020033;
        public static final int p05=0x7f020034;
        public static final int p06=0x7f020035;
        public static final int p07=0x7f020036;
        public static final int p08=0x7f020037;
        public static final int p09=0x7f020038;
        public static final int p10=0x7f020039;
        public static final int rev=0x7f02003a;
        public static final int sarge=0x7f02003b;
        public static final int spl=0x7f02003c;
        public static final int spl2=0x7f02003d;
        public static final int t01=0x7f02003e;
        public static final int t02=0x7f02003f;
        public static final int t03=0x7f020040;
        public static final int t04=0x7f020041;
        public static final int t05=0x7f020042;
        public static final int t06=0x7f020043;
        public static final int t07=0x7f020044;
        public static final int t08=0x7f020045;
        public static final int t09=0x7f020046;
        public static final int t10=0x7f020047;
        public static final int title=0x7f020048;
        public static final int ui_digits=0x7f020049;
        public static final int ui_edit=0x7f02004a;
        public static final int ui_fader=0x7f02004b;
        public static final int uicontrols=0x7f02004c;
        public static final int uigame=0x7f02004d;
        public static final int uigreenthrottle=0x7f02004e;
        public static final int uihints=0x7f02004f;
        public static final int uiouya=0x7f020050;
        public static final int uipowera=0x7f020051;
        public static final int uipowerapro=0x7f020052;
        public static final int uixperia=0x7f020053;
        public static final int xperiaicon=0x7f020054;
    }
    public static final class id {
        public static final int graphics=0x7f060006;
        public static final int hybrid=0x7f060004;
        public static final int mainLayout=0x7f060005;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int satellite=0x7f060002;
        public static final int terrain=0x7f060003;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int fxarrow=0x7f040000;
        public static final int fxbones=0x7f040001;
        public static final int fxcoin=0x7f040002;
        public static final int fxdie=0x7f040003;
        public static final int fxdrop=0x7f040004;
        public static final int fxegg=0x7f040005;
        public static final int fxeggtjip=0x7f040006;
        public static final int fxexplode=0x7f040007;
        public static final int fxfuelempty=0x7f040008;
        public static final int fxfuelup=0x7f040009;
        public static final int fxhome=0x7f04000a;
        public static final int fxjump=0x7f04000b;
        public static final int fxland=0x7f04000c;
        public static final int fxlaser=0x7f04000d;
        public static final int fxmhit=0x7f04000e;
        public static final int fxpickup=0x7f04000f;
        public static final int fxplop=0x7f040010;
        public static final int fxportal=0x7f040011;
        public static final int fxrollthunder=0x7f040012;
        public static final int fxsecret=0x7f040013;
        public static final int fxshoot=0x7f040014;
        public static final int fxsplash=0x7f040015;
        public static final int fxstep=0x7f040016;
        public static final int fxswitch=0x7f040017;
        public static final int fxteleport=0x7f040018;
        public static final int fxthrow=0x7f040019;
        public static final int fxturret=0x7f04001a;
        public static final int tune1=0x7f04001b;
        public static final int tune2=0x7f04001c;
        public static final int tune3=0x7f04001d;
        public static final int tune4=0x7f04001e;
        public static final int tune5=0x7f04001f;
    }
    public static final class string {
        public static final int app_id=0x7f070015;
        public static final int app_name=0x7f070016;
        public static final int auth_client_availability_notification_title=0x7f07000f;
        public static final int auth_client_play_services_err_notification_msg=0x7f070010;
        public static final int auth_client_requested_by_msg=0x7f070011;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_unknown_issue=0x7f070009;
        public static final int common_google_play_services_unsupported_text=0x7f07000b;
        public static final int common_google_play_services_unsupported_title=0x7f07000a;
        public static final int common_google_play_services_update_button=0x7f07000c;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f07000d;
        public static final int common_signin_button_text_long=0x7f07000e;
        public static final int location_client_ulr_inactive_age_under_13=0x7f070012;
        public static final int location_client_ulr_inactive_age_unknown=0x7f070013;
        public static final int location_client_ulr_inactive_unknown_restriction=0x7f070014;
        public static final int versioninfo=0x7f070019;
        public static final int versionupdate=0x7f070018;
        public static final int xperiaplayoptimized_content=0x7f070017;
    }
    public static final class style {
        public static final int Theme_NoBackground=0x7f080000;
    }
    public static final class styleable {
        public static final int[] MapAttrs={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d
        };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
        public static final int[] com_admob_android_ads_AdView={
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
            0x7f010012
        };
        public static final int com_admob_android_ads_AdView_backgroundColor=0;
        public static final int com_admob_android_ads_AdView_keywords=3;
        public static final int com_admob_android_ads_AdView_primaryTextColor=1;
        public static final int com_admob_android_ads_AdView_refreshInterval=4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor=2;
    }
}
