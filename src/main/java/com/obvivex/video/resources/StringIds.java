/*
 * Maps string names to compile-time int constants, which Java inlines into every class that reads
 * them, so a changed value reaches those readers only after they are recompiled. The names fall
 * into families such as TextSize_, VideoView_error_, permission_, pull_to_refresh_, share_ and the
 * ..._client_inavailable entries paired with platform names. Fields are listed in ASCII name
 * order, uppercase first, while their values follow no such order, so related constants cannot be
 * derived from one another by arithmetic.
 */
package com.obvivex.video.resources;

public final class StringIds {

    /**
     * The TextSize_ values do not rise with the number in the name: TextSize_23 is 0x7f0c027f but
     * TextSize_24 is 0x7f0c0272, and TextSize_26 at 0x7f0c0271 is the lowest of the group, so no
     * size can be reached by adding to another's value.
     */
    public static final int TextSize_11 = 0x7f0c0281;
    public static final int TextSize_13 = 0x7f0c0275;
    public static final int TextSize_14 = 0x7f0c0276;
    public static final int TextSize_15 = 0x7f0c0277;
    public static final int TextSize_16 = 0x7f0c0278;
    public static final int TextSize_17 = 0x7f0c0279;
    public static final int TextSize_18 = 0x7f0c027a;
    public static final int TextSize_19 = 0x7f0c027b;
    public static final int TextSize_20 = 0x7f0c027c;
    public static final int TextSize_21 = 0x7f0c027d;
    public static final int TextSize_22 = 0x7f0c027e;
    public static final int TextSize_23 = 0x7f0c027f;
    public static final int TextSize_24 = 0x7f0c0272;
    public static final int TextSize_25 = 0x7f0c0273;
    public static final int TextSize_26 = 0x7f0c0271;
    public static final int TextSize_28 = 0x7f0c0280;
    /**
     * TextSize_9 is listed after TextSize_28 because the names are compared as text, where the
     * character 9 sorts after 2.
     */
    public static final int TextSize_9 = 0x7f0c0274;
    /**
     * The four VideoView_error_ values run from 0x7f0c021f for the title to 0x7f0c0222 for the
     * button, an order that differs from the alphabetical one used to list them.
     */
    public static final int VideoView_error_button = 0x7f0c0222;
    public static final int VideoView_error_text_invalid_progressive_playback = 0x7f0c0220;
    public static final int VideoView_error_text_unknown = 0x7f0c0221;
    public static final int VideoView_error_title = 0x7f0c021f;
    public static final int action_settings = 0x7f0c0224;
    public static final int app_name = 0x7f0c0210;
    public static final int bluetooth = 0x7f0c0263;
    public static final int cancel = 0x7f0c0226;
    public static final int douban = 0x7f0c0250;
    public static final int dropbox = 0x7f0c025a;
    public static final int email = 0x7f0c024b;
    public static final int evernote = 0x7f0c0252;
    public static final int facebook = 0x7f0c0247;
    public static final int finish = 0x7f0c0227;
    public static final int flickr = 0x7f0c0258;
    public static final int foursquare = 0x7f0c0255;
    /**
     * Each ..._client_inavailable field is separate from its platform's field with no fixed offset
     * between them: qq is 0x7f0c0256 and qq_client_inavailable 0x7f0c023a, a gap of 0x1c, while
     * wechat is 0x7f0c0244 and wechat_client_inavailable 0x7f0c0238, a gap of 0xc.
     */
    public static final int google_plus_client_inavailable = 0x7f0c0239;
    public static final int googleplus = 0x7f0c0254;
    public static final int hello_world = 0x7f0c0225;
    public static final int instagram = 0x7f0c025c;
    public static final int instagram_client_inavailable = 0x7f0c023c;
    public static final int kaixin = 0x7f0c024a;
    public static final int kakaostory = 0x7f0c0261;
    public static final int kakaostory_client_inavailable = 0x7f0c0240;
    public static final int kakaotalk = 0x7f0c0260;
    public static final int kakaotalk_client_inavailable = 0x7f0c023f;
    public static final int line = 0x7f0c0262;
    public static final int line_client_inavailable = 0x7f0c023e;
    public static final int linkedin = 0x7f0c0253;
    public static final int list_friends = 0x7f0c022f;
    public static final int mediacontroller_play_pause = 0x7f0c0223;
    public static final int mingdao = 0x7f0c025f;
    public static final int mingdao_share_content = 0x7f0c0268;
    public static final int msg_3G = 0x7f0c026c;
    public static final int multi_share = 0x7f0c022b;
    public static final int neteasemicroblog = 0x7f0c024f;
    /**
     * In each of the three permission_ pairs the _label value is one below its _description, for
     * example 0x7f0c0219 and 0x7f0c021a for the tools group.
     */
    public static final int permission_group_tools_description = 0x7f0c021a;
    public static final int permission_group_tools_label = 0x7f0c0219;
    public static final int permission_receive_messages_description = 0x7f0c021c;
    public static final int permission_receive_messages_label = 0x7f0c021b;
    public static final int permission_write_providers_description = 0x7f0c021e;
    public static final int permission_write_providers_label = 0x7f0c021d;
    public static final int pinterest = 0x7f0c0257;
    public static final int pinterest_client_inavailable = 0x7f0c023b;
    public static final int pocket = 0x7f0c0265;
    /**
     * Three label sets follow, each with pull, release and refreshing entries: the plain set runs
     * 0x7f0c0211 to 0x7f0c0213 as pull, release, refreshing, from_bottom runs 0x7f0c0214 to
     * 0x7f0c0216 in that same order, but the footer set runs 0x7f0c026d to 0x7f0c026f as pull,
     * refreshing, release, so one offset table cannot serve all three.
     */
    public static final int pull_to_refresh = 0x7f0c0231;
    public static final int pull_to_refresh_footer_pull_label = 0x7f0c026d;
    public static final int pull_to_refresh_footer_refreshing_label = 0x7f0c026e;
    public static final int pull_to_refresh_footer_release_label = 0x7f0c026f;
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0c0214;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f0c0216;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f0c0215;
    public static final int pull_to_refresh_pull_label = 0x7f0c0211;
    public static final int pull_to_refresh_refreshing_label = 0x7f0c0213;
    public static final int pull_to_refresh_release_label = 0x7f0c0212;
    public static final int qq = 0x7f0c0256;
    public static final int qq_client_inavailable = 0x7f0c023a;
    public static final int qzone = 0x7f0c0243;
    /**
     * refreshing, release_to_refresh and pull_to_refresh are standalone fields apart from the
     * three label sets, at 0x7f0c0233, 0x7f0c0232 and 0x7f0c0231.
     */
    public static final int refreshing = 0x7f0c0233;
    public static final int release_to_refresh = 0x7f0c0232;
    public static final int renren = 0x7f0c0249;
    public static final int select_one_plat_at_least = 0x7f0c022e;
    public static final int shake2share = 0x7f0c0234;
    /**
     * share, share_to, sharing and the share_ result fields differ only by suffix, so pick by full
     * name; share_completed, share_canceled and share_failed are 0x7f0c022c, 0x7f0c022d and
     * 0x7f0c0230, with a gap before the last.
     */
    public static final int share = 0x7f0c022a;
    public static final int share_canceled = 0x7f0c022d;
    public static final int share_completed = 0x7f0c022c;
    public static final int share_failed = 0x7f0c0230;
    public static final int share_to = 0x7f0c0229;
    public static final int share_to_mingdao = 0x7f0c0269;
    public static final int share_to_qq = 0x7f0c0267;
    public static final int share_to_qzone = 0x7f0c0266;
    public static final int share_to_qzone_default = 0x7f0c026a;
    public static final int sharing = 0x7f0c0228;
    public static final int shortmessage = 0x7f0c024c;
    public static final int sinaweibo = 0x7f0c0241;
    public static final int sohumicroblog = 0x7f0c024d;
    public static final int sohusuishenkan = 0x7f0c024e;
    public static final int tencentweibo = 0x7f0c0242;
    public static final int title_activity_amain = 0x7f0c0270;
    public static final int tumblr = 0x7f0c0259;
    public static final int twitter = 0x7f0c0248;
    public static final int use_login_button = 0x7f0c026b;
    public static final int vitamio_init_decoders = 0x7f0c0218;
    public static final int vitamio_library_app_name = 0x7f0c0217;
    public static final int vkontakte = 0x7f0c025b;
    public static final int website = 0x7f0c0236;
    public static final int wechat = 0x7f0c0244;
    public static final int wechat_client_inavailable = 0x7f0c0238;
    public static final int wechatfavorite = 0x7f0c0246;
    public static final int wechatmoments = 0x7f0c0245;
    public static final int weibo_oauth_regiseter = 0x7f0c0235;
    public static final int weibo_upload_content = 0x7f0c0237;
    public static final int whatsapp = 0x7f0c0264;
    public static final int yixin = 0x7f0c025d;
    public static final int yixin_client_inavailable = 0x7f0c023d;
    public static final int yixinmoments = 0x7f0c025e;
    /**
     * Last field in name order; placing any new field by name keeps the sorted listing intact.
     */
    public static final int youdao = 0x7f0c0251;

}
