/*
 * Holds one int constant per layout name, for code that passes a layout by number rather than by
 * name. Each field is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies the number into every class that reads it. Editing a value here therefore
 * has no effect on those readers until they are recompiled as well. There are no methods or
 * mutable state, so nothing depends on call order.
 */
package com.obvivex.video.resources;

/**
 * Final and made only of static fields, so it is used through the class name, as in
 * LayoutIds.main, and no instance is ever needed.
 */
public final class LayoutIds {
    /**
     * Values here are decimal, unlike the hex in the other id classes; 2130903040, the smallest,
     * is 0x7f030000, which helps when matching one against a hex value. Fields are in neither name
     * nor value order, so look one up by name.
     */
    public static final int activity_main = 2130903042;
    public static final int adapteritem = 2130903055;
    public static final int download_definition_window = 2130903104;
    public static final int home_movie_item_layout = 2130903260;
    public static final int local_video_top_layout = 2130903300;
    public static final int local_video_xia_layout = 2130903302;
    /**
     * MainResIds also declares a field named main with a different value, so a static import of
     * both classes makes the bare name ambiguous and fails to compile; qualify it with the class
     * name.
     */
    public static final int main = 2130903304;
    public static final int mediacontroller = 2130903305;
    public static final int play_loading_layout = 2130903335;
    public static final int play_loading_layout1 = 2130903336;
    public static final int play_video_setting = 2130903343;
    public static final int pull_to_refresh_header_horizontal = 2130903349;
    public static final int pull_to_refresh_header_vertical = 2130903350;
    public static final int remote_boom_linear_layout = 2130903362;
    public static final int remote_dlan_touch_activity = 2130903365;
    public static final int remote_dlna_control = 2130903366;
    public static final int simple_dropdown_item_text1 = 2130903391;
    public static final int video_details_title = 2130903410;
    public static final int video_ondemand_list_item = 2130903414;
    public static final int video_play_bottom_layout = 2130903418;
    public static final int video_play_onlive_bottom_layout = 2130903420;
    public static final int video_play_onlive_right_layout = 2130903421;
    public static final int video_play_right_layout = 2130903422;
    public static final int video_play_top_layout = 2130903425;
    public static final int viewnull = 2130903432;
    /**
     * No two fields in this class share a value, which matters if they serve as case labels,
     * because a switch with duplicate constant labels does not compile.
     */
    public static final int aaaaaaaaaa = 2130903040;
    public static final int video_details_list_item = 2130903409;
    public static final int videodetail_device_item = 2130903431;
    /**
     * At 2130903342 this sits by value between play_video_land_episodes_item and
     * play_video_setting, not beside them in the listing, so a neighbour's id cannot be found by
     * adding one to a field's position.
     */
    public static final int play_video_layout = 2130903342;
    public static final int share_popwin_layout = 2130903390;
    public static final int download_m_popuwindow = 2130903106;
    public static final int share_gridview_item = 2130903389;
    public static final int refresh_header = 2130903360;
    public static final int refresh_footer = 2130903359;
    public static final int post_comment_dialog = 2130903345;
    public static final int reply_item = 2130903371;
    public static final int playdevice_popupwindow = 2130903344;
    public static final int toast_layout_textview = 2130903400;
    public static final int video_follow_fragment = 2130903411;
    public static final int video_series_fragment = 2130903427;
    public static final int play_download_layout = 2130903334;
    public static final int video_details_fragment = 2130903408;
    public static final int video_ondemand_fragment = 2130903413;
    public static final int video_onlive_fragment = 2130903416;
    public static final int video_onlive_details_fragment = 2130903415;
    public static final int video_rec_related_fragment = 2130903426;
    public static final int video_follow_list_item = 2130903412;
    public static final int video_onlive_list_item = 2130903417;
    public static final int loading_dialog = 2130903285;
    public static final int video_detail_activity_layout = 2130903402;
    public static final int play_video_feature_layout = 2130903340;
    public static final int play_video_feature_item = 2130903339;
    public static final int play_video_land_episodes_item = 2130903341;
    public static final int video_play_star_show_fragment = 2130903424;
    public static final int video_play_star_item = 2130903423;
    public static final int prompt_dialog = 2130903348;
    public static final int loading_dialog_lib = 2130903286;
    public static final int device_dialog_list = 2130903103;
    public static final int local_video_view = 2130903301;
    public static final int remote_dlna_touch = 2130903367;
    public static final int download_m_popuwindow_item = 2130903107;
    public static final int remote_definition_linear = 2130903363;
    public static final int remote_source_listview = 2130903370;
    public static final int remote_epsodes_listview = 2130903368;
    public static final int video_play_device_item = 2130903419;
    public static final int remote_main_dlna = 2130903369;
    public static final int play_onlive_hot_item = 2130903337;
    public static final int video_detail_source_item = 2130903406;
    public static final int video_detail_play_episodes_item = 2130903405;
    public static final int video_detail_tv_source_item = 2130903407;
    public static final int video_detail_episodes_item = 2130903403;
    public static final int play_onlive_video_layout = 2130903338;
    public static final int video_detail_episodes_source_item = 2130903404;
    public static final int activity_play_webvew = 2130903045;
    /**
     * Code reads these fields by name, so where a new constant is placed in the class does not
     * change any value.
     */
    public static final int star_popwin_layout = 2130903394;
}
