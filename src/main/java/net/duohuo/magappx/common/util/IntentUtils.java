package net.duohuo.magappx.common.util;

/**
 * Request codes of startActivityForResult shared by several screens. 4097-4099 belong to the
 * picture picker and are not used here.
 */
public class IntentUtils {
    public static final int code_image_zoom = 4100;
    public static final int code_bg_came = 4101;
    public static final int code_bg_pick = 4102;
    public static final int code_video_delete = 4103;
    public static final int code_start_userinfo = 4104;
    public static final int code_magwallet_verify_phonecode = 4105;
}
