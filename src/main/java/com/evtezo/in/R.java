package com.evtezo.in;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int my_accelerate_interpolator = 2130772012;

    public static int push_down_to_top = 2130772013;

    public static int push_right_in_bullet_full = 2130772014;

    public static int slide_bottom_to_center = 2130772015;

    public static int slide_center_to_top = 2130772016;

    public static int text_view_animation = 2130772017;
  }

  public static final class array {
    private array() {}

    public static int ar_effect_file_paths = 2130903040;

    public static int ar_effect_names = 2130903041;

    public static int com_google_android_gms_fonts_certs = 2130903042;

    public static int com_google_android_gms_fonts_certs_dev = 2130903043;

    public static int com_google_android_gms_fonts_certs_prod = 2130903044;

    public static int number_of_gifts_array = 2130903045;

    public static int post_privacy = 2130903046;

    public static int preloaded_fonts = 2130903047;

    public static int progress_colors = 2130903048;

    public static int report_options = 2130903049;

    public static int room_privacy = 2130903050;

    public static int room_type = 2130903051;

    public static int stream_type = 2130903052;
  }

  public static final class color {
    private color() {}

    public static int _dark_bg = 2131099648;

    public static int _light = 2131099649;

    public static int _light_bg = 2131099650;

    public static int _light_live_data_history_bg = 2131099651;

    public static int audio_back = 2131099681;

    public static int bgColorChatBubbleMe = 2131099686;

    public static int bgColorChatBubbleThey = 2131099687;

    public static int bgColorChatScreen = 2131099688;

    public static int bgColorConversations = 2131099689;

    public static int bg_card = 2131099690;

    public static int bg_color_grey_with_green_shade = 2131099691;

    public static int bleck = 2131099692;

    public static int bottom_drawer_icon = 2131099693;

    public static int bottom_drawer_icon_dark = 2131099694;

    public static int bottom_drawer_icon_light = 2131099695;

    public static int bottom_drawer_icon_light_ = 2131099696;

    public static int bt_text_color_on_dark = 2131099707;

    public static int bt_text_color_on_light = 2131099708;

    public static int chatRoomTransparentBlack = 2131099717;

    public static int circle_gradient_end_color = 2131099718;

    public static int circle_gradient_start_color = 2131099719;

    public static int colorAccent = 2131099720;

    public static int colorPrimary = 2131099721;

    public static int colorPrimaryDark = 2131099722;

    public static int colorPrimaryDisabled = 2131099723;

    public static int darkBrown = 2131099735;

    public static int descTextColor = 2131099738;

    public static int electricViolet = 2131099781;

    public static int end_color_live = 2131099782;

    public static int fbBlue = 2131099785;

    public static int firstPos = 2131099786;

    public static int forgot_password_text = 2131099789;

    public static int friendSelectionBgColor = 2131099790;

    public static int gold = 2131099799;

    public static int gradientCenterColor = 2131099800;

    public static int gradientEndColor = 2131099801;

    public static int gradientStartColor = 2131099802;

    public static int green = 2131099803;

    public static int hintTextColor = 2131099806;

    public static int ic_launcher_background = 2131099807;

    public static int ic_launcher_popome_background = 2131099808;

    public static int iconColorDark = 2131099809;

    public static int imgBgColor = 2131099810;

    public static int leaderboardRowGradientCenter = 2131099811;

    public static int leaderboardRowGradientEnd = 2131099812;

    public static int leaderboardRowGradientStart = 2131099813;

    public static int leaderboard_item_bg_end_color = 2131099814;

    public static int leaderboard_item_bg_start_color = 2131099815;

    public static int leaderboard_text_color = 2131099816;

    public static int lightWhiteColor = 2131099817;

    public static int live_history_end_gradient = 2131099818;

    public static int live_history_start_gradient = 2131099819;

    public static int md_amber_100 = 2131100590;

    public static int md_amber_200 = 2131100591;

    public static int md_amber_300 = 2131100592;

    public static int md_amber_400 = 2131100593;

    public static int md_amber_50 = 2131100594;

    public static int md_amber_500 = 2131100595;

    public static int md_amber_600 = 2131100596;

    public static int md_amber_700 = 2131100597;

    public static int md_amber_800 = 2131100598;

    public static int md_amber_900 = 2131100599;

    public static int md_amber_A100 = 2131100600;

    public static int md_amber_A200 = 2131100601;

    public static int md_amber_A400 = 2131100602;

    public static int md_amber_A700 = 2131100603;

    public static int md_black_1000 = 2131100604;

    public static int md_blue_100 = 2131100605;

    public static int md_blue_200 = 2131100606;

    public static int md_blue_300 = 2131100607;

    public static int md_blue_400 = 2131100608;

    public static int md_blue_50 = 2131100609;

    public static int md_blue_500 = 2131100610;

    public static int md_blue_600 = 2131100611;

    public static int md_blue_700 = 2131100612;

    public static int md_blue_800 = 2131100613;

    public static int md_blue_900 = 2131100614;

    public static int md_blue_A100 = 2131100615;

    public static int md_blue_A200 = 2131100616;

    public static int md_blue_A400 = 2131100617;

    public static int md_blue_A700 = 2131100618;

    public static int md_blue_grey_100 = 2131100619;

    public static int md_blue_grey_200 = 2131100620;

    public static int md_blue_grey_300 = 2131100621;

    public static int md_blue_grey_400 = 2131100622;

    public static int md_blue_grey_50 = 2131100623;

    public static int md_blue_grey_500 = 2131100624;

    public static int md_blue_grey_600 = 2131100625;

    public static int md_blue_grey_700 = 2131100626;

    public static int md_blue_grey_800 = 2131100627;

    public static int md_blue_grey_900 = 2131100628;

    public static int md_brown_100 = 2131100629;

    public static int md_brown_200 = 2131100630;

    public static int md_brown_300 = 2131100631;

    public static int md_brown_400 = 2131100632;

    public static int md_brown_50 = 2131100633;

    public static int md_brown_500 = 2131100634;

    public static int md_brown_600 = 2131100635;

    public static int md_brown_700 = 2131100636;

    public static int md_brown_800 = 2131100637;

    public static int md_brown_900 = 2131100638;

    public static int md_cyan_100 = 2131100639;

    public static int md_cyan_200 = 2131100640;

    public static int md_cyan_300 = 2131100641;

    public static int md_cyan_400 = 2131100642;

    public static int md_cyan_50 = 2131100643;

    public static int md_cyan_500 = 2131100644;

    public static int md_cyan_600 = 2131100645;

    public static int md_cyan_700 = 2131100646;

    public static int md_cyan_800 = 2131100647;

    public static int md_cyan_900 = 2131100648;

    public static int md_cyan_A100 = 2131100649;

    public static int md_cyan_A200 = 2131100650;

    public static int md_cyan_A400 = 2131100651;

    public static int md_cyan_A700 = 2131100652;

    public static int md_deep_orange_100 = 2131100653;

    public static int md_deep_orange_200 = 2131100654;

    public static int md_deep_orange_300 = 2131100655;

    public static int md_deep_orange_400 = 2131100656;

    public static int md_deep_orange_50 = 2131100657;

    public static int md_deep_orange_500 = 2131100658;

    public static int md_deep_orange_600 = 2131100659;

    public static int md_deep_orange_700 = 2131100660;

    public static int md_deep_orange_800 = 2131100661;

    public static int md_deep_orange_900 = 2131100662;

    public static int md_deep_orange_A100 = 2131100663;

    public static int md_deep_orange_A200 = 2131100664;

    public static int md_deep_orange_A400 = 2131100665;

    public static int md_deep_orange_A700 = 2131100666;

    public static int md_deep_purple_100 = 2131100667;

    public static int md_deep_purple_200 = 2131100668;

    public static int md_deep_purple_300 = 2131100669;

    public static int md_deep_purple_400 = 2131100670;

    public static int md_deep_purple_50 = 2131100671;

    public static int md_deep_purple_500 = 2131100672;

    public static int md_deep_purple_600 = 2131100673;

    public static int md_deep_purple_700 = 2131100674;

    public static int md_deep_purple_800 = 2131100675;

    public static int md_deep_purple_900 = 2131100676;

    public static int md_deep_purple_A100 = 2131100677;

    public static int md_deep_purple_A200 = 2131100678;

    public static int md_deep_purple_A400 = 2131100679;

    public static int md_deep_purple_A700 = 2131100680;

    public static int md_green_100 = 2131100681;

    public static int md_green_200 = 2131100682;

    public static int md_green_300 = 2131100683;

    public static int md_green_400 = 2131100684;

    public static int md_green_50 = 2131100685;

    public static int md_green_500 = 2131100686;

    public static int md_green_600 = 2131100687;

    public static int md_green_700 = 2131100688;

    public static int md_green_800 = 2131100689;

    public static int md_green_900 = 2131100690;

    public static int md_green_A100 = 2131100691;

    public static int md_green_A200 = 2131100692;

    public static int md_green_A400 = 2131100693;

    public static int md_green_A700 = 2131100694;

    public static int md_grey_100 = 2131100695;

    public static int md_grey_200 = 2131100696;

    public static int md_grey_300 = 2131100697;

    public static int md_grey_400 = 2131100698;

    public static int md_grey_50 = 2131100699;

    public static int md_grey_500 = 2131100700;

    public static int md_grey_600 = 2131100701;

    public static int md_grey_700 = 2131100702;

    public static int md_grey_800 = 2131100703;

    public static int md_grey_900 = 2131100704;

    public static int md_indigo_100 = 2131100705;

    public static int md_indigo_200 = 2131100706;

    public static int md_indigo_300 = 2131100707;

    public static int md_indigo_400 = 2131100708;

    public static int md_indigo_50 = 2131100709;

    public static int md_indigo_500 = 2131100710;

    public static int md_indigo_600 = 2131100711;

    public static int md_indigo_700 = 2131100712;

    public static int md_indigo_800 = 2131100713;

    public static int md_indigo_900 = 2131100714;

    public static int md_indigo_A100 = 2131100715;

    public static int md_indigo_A200 = 2131100716;

    public static int md_indigo_A400 = 2131100717;

    public static int md_indigo_A700 = 2131100718;

    public static int md_light_blue_100 = 2131100719;

    public static int md_light_blue_200 = 2131100720;

    public static int md_light_blue_300 = 2131100721;

    public static int md_light_blue_400 = 2131100722;

    public static int md_light_blue_50 = 2131100723;

    public static int md_light_blue_500 = 2131100724;

    public static int md_light_blue_600 = 2131100725;

    public static int md_light_blue_700 = 2131100726;

    public static int md_light_blue_800 = 2131100727;

    public static int md_light_blue_900 = 2131100728;

    public static int md_light_blue_A100 = 2131100729;

    public static int md_light_blue_A200 = 2131100730;

    public static int md_light_blue_A400 = 2131100731;

    public static int md_light_blue_A700 = 2131100732;

    public static int md_light_green_100 = 2131100733;

    public static int md_light_green_200 = 2131100734;

    public static int md_light_green_300 = 2131100735;

    public static int md_light_green_400 = 2131100736;

    public static int md_light_green_50 = 2131100737;

    public static int md_light_green_500 = 2131100738;

    public static int md_light_green_600 = 2131100739;

    public static int md_light_green_700 = 2131100740;

    public static int md_light_green_800 = 2131100741;

    public static int md_light_green_900 = 2131100742;

    public static int md_light_green_A100 = 2131100743;

    public static int md_light_green_A200 = 2131100744;

    public static int md_light_green_A400 = 2131100745;

    public static int md_light_green_A700 = 2131100746;

    public static int md_lime_100 = 2131100747;

    public static int md_lime_200 = 2131100748;

    public static int md_lime_300 = 2131100749;

    public static int md_lime_400 = 2131100750;

    public static int md_lime_50 = 2131100751;

    public static int md_lime_500 = 2131100752;

    public static int md_lime_600 = 2131100753;

    public static int md_lime_700 = 2131100754;

    public static int md_lime_800 = 2131100755;

    public static int md_lime_900 = 2131100756;

    public static int md_lime_A100 = 2131100757;

    public static int md_lime_A200 = 2131100758;

    public static int md_lime_A400 = 2131100759;

    public static int md_lime_A700 = 2131100760;

    public static int md_orange_100 = 2131100761;

    public static int md_orange_200 = 2131100762;

    public static int md_orange_300 = 2131100763;

    public static int md_orange_400 = 2131100764;

    public static int md_orange_50 = 2131100765;

    public static int md_orange_500 = 2131100766;

    public static int md_orange_600 = 2131100767;

    public static int md_orange_700 = 2131100768;

    public static int md_orange_800 = 2131100769;

    public static int md_orange_900 = 2131100770;

    public static int md_orange_A100 = 2131100771;

    public static int md_orange_A200 = 2131100772;

    public static int md_orange_A400 = 2131100773;

    public static int md_orange_A700 = 2131100774;

    public static int md_pink_100 = 2131100775;

    public static int md_pink_200 = 2131100776;

    public static int md_pink_300 = 2131100777;

    public static int md_pink_400 = 2131100778;

    public static int md_pink_50 = 2131100779;

    public static int md_pink_500 = 2131100780;

    public static int md_pink_600 = 2131100781;

    public static int md_pink_700 = 2131100782;

    public static int md_pink_800 = 2131100783;

    public static int md_pink_900 = 2131100784;

    public static int md_pink_A100 = 2131100785;

    public static int md_pink_A200 = 2131100786;

    public static int md_pink_A400 = 2131100787;

    public static int md_pink_A700 = 2131100788;

    public static int md_purple_100 = 2131100789;

    public static int md_purple_200 = 2131100790;

    public static int md_purple_300 = 2131100791;

    public static int md_purple_400 = 2131100792;

    public static int md_purple_50 = 2131100793;

    public static int md_purple_500 = 2131100794;

    public static int md_purple_600 = 2131100795;

    public static int md_purple_700 = 2131100796;

    public static int md_purple_800 = 2131100797;

    public static int md_purple_900 = 2131100798;

    public static int md_purple_A100 = 2131100799;

    public static int md_purple_A200 = 2131100800;

    public static int md_purple_A400 = 2131100801;

    public static int md_purple_A700 = 2131100802;

    public static int md_red_100 = 2131100803;

    public static int md_red_200 = 2131100804;

    public static int md_red_300 = 2131100805;

    public static int md_red_400 = 2131100806;

    public static int md_red_50 = 2131100807;

    public static int md_red_500 = 2131100808;

    public static int md_red_600 = 2131100809;

    public static int md_red_700 = 2131100810;

    public static int md_red_800 = 2131100811;

    public static int md_red_900 = 2131100812;

    public static int md_red_A100 = 2131100813;

    public static int md_red_A200 = 2131100814;

    public static int md_red_A400 = 2131100815;

    public static int md_red_A700 = 2131100816;

    public static int md_teal_100 = 2131100817;

    public static int md_teal_200 = 2131100818;

    public static int md_teal_300 = 2131100819;

    public static int md_teal_400 = 2131100820;

    public static int md_teal_50 = 2131100821;

    public static int md_teal_500 = 2131100822;

    public static int md_teal_600 = 2131100823;

    public static int md_teal_700 = 2131100824;

    public static int md_teal_800 = 2131100825;

    public static int md_teal_900 = 2131100826;

    public static int md_teal_A100 = 2131100827;

    public static int md_teal_A200 = 2131100828;

    public static int md_teal_A400 = 2131100829;

    public static int md_teal_A700 = 2131100830;

    public static int md_white_1000 = 2131100831;

    public static int md_yellow_100 = 2131100832;

    public static int md_yellow_200 = 2131100833;

    public static int md_yellow_300 = 2131100834;

    public static int md_yellow_400 = 2131100835;

    public static int md_yellow_50 = 2131100836;

    public static int md_yellow_500 = 2131100837;

    public static int md_yellow_600 = 2131100838;

    public static int md_yellow_700 = 2131100839;

    public static int md_yellow_800 = 2131100840;

    public static int md_yellow_900 = 2131100841;

    public static int md_yellow_A100 = 2131100842;

    public static int md_yellow_A200 = 2131100843;

    public static int md_yellow_A400 = 2131100844;

    public static int md_yellow_A700 = 2131100845;

    public static int metaTextColor = 2131100846;

    public static int music_bs_bg = 2131100902;

    public static int mutedTextColor = 2131100903;

    public static int navIconMuted = 2131100904;

    public static int navIconMutedLight = 2131100905;

    public static int orange = 2131100909;

    public static int orange1 = 2131100910;

    public static int poor_connection_border = 2131100911;

    public static int poor_connection_transparent_bg = 2131100912;

    public static int red = 2131100922;

    public static int redTransparent = 2131100923;

    public static int red_100 = 2131100924;

    public static int rippleColorForDarkBg = 2131100925;

    public static int rippleColorForLightBg = 2131100926;

    public static int searchBgColor = 2131100932;

    public static int secondPos = 2131100933;

    public static int selectedTextColor = 2131100938;

    public static int settingsLightWhiteBgColor = 2131100939;

    public static int splash_text_colour = 2131100940;

    public static int tab_text_color = 2131100947;

    public static int textColorBtnDisabled = 2131100949;

    public static int text_color_checked_unchecked_accent_and_muted = 2131100950;

    public static int text_color_checked_unchecked_on_dark = 2131100951;

    public static int text_color_checked_unchecked_on_light = 2131100952;

    public static int text_color_selected_unselected_on_dark = 2131100953;

    public static int text_color_selected_unselected_on_light = 2131100954;

    public static int text_hint = 2131100955;

    public static int thirdPos = 2131100956;

    public static int titleTextColor = 2131100957;

    public static int toastTextColor = 2131100958;

    public static int trans_white_color = 2131100961;

    public static int transparent = 2131100962;

    public static int transparentAccent = 2131100963;

    public static int transparentAccentDarker = 2131100964;

    public static int transparentAccentLighter = 2131100965;

    public static int transparentBlack = 2131100966;

    public static int transparentBlackDarker = 2131100967;

    public static int transparentBlackLighter = 2131100968;

    public static int transparentLikeGlass = 2131100969;

    public static int transparentPrimaryDark = 2131100970;

    public static int transparentPrimaryDarkDarker = 2131100971;

    public static int transparentPrimaryDarkLighter = 2131100972;

    public static int transparent_white = 2131100973;

    public static int user_bg_color = 2131100974;

    public static int white = 2131100975;

    public static int windowBgColor = 2131100976;
  }

  public static final class dimen {
    private dimen() {}

    public static int actionBarHeight = 2131165925;

    public static int bigTextSize = 2131165929;

    public static int bottomBarHeight = 2131165930;

    public static int btnCornerRadiusLarge = 2131165933;

    public static int btnCornerRadiusMedium = 2131165934;

    public static int btnCornerRadiusRegular = 2131165935;

    public static int btnCornerRadiusVeryLarge = 2131165936;

    public static int btnHeightMedium = 2131165937;

    public static int btnHeightRegular = 2131165938;

    public static int btnHeightSmall = 2131165939;

    public static int cardCornerRadiusExtraLarge = 2131165940;

    public static int cardCornerRadiusLarge = 2131165941;

    public static int cardCornerRadiusMedium = 2131165942;

    public static int cardCornerRadiusSmall = 2131165943;

    public static int cardCornerRadiusSmaller = 2131165944;

    public static int descTextSize = 2131165960;

    public static int dividerHeightRegular = 2131166011;

    public static int dividerHeightSmall = 2131166012;

    public static int elevationExtraLarge = 2131166013;

    public static int elevationLarge = 2131166014;

    public static int elevationMedium = 2131166015;

    public static int elevationSmall = 2131166016;

    public static int elevationVeryLarge = 2131166017;

    public static int etHeightLarge = 2131166018;

    public static int etHeightMedium = 2131166019;

    public static int etHeightRegular = 2131166020;

    public static int etHeightSmall = 2131166021;

    public static int fadingEdgeLength = 2131166022;

    public static int list_item_spacing = 2131166045;

    public static int list_item_spacing_half = 2131166046;

    public static int metaTextSize = 2131166699;

    public static int roomBsMaxHeight = 2131166912;

    public static int smallTextSize = 2131166913;

    public static int tabTextSize = 2131166918;

    public static int tabTextSize1 = 2131166919;

    public static int titleTextSize = 2131166920;

    public static int transLarge = 2131166929;

    public static int transMedium = 2131166930;

    public static int transSmall = 2131166931;

    public static int veryBigTextSize = 2131166932;

    public static int view_height = 2131166933;
  }

  public static final class drawable {
    private drawable() {}

    public static int add_icon_bg = 2131231121;

    public static int admin_list = 2131231122;

    public static int agent_apply = 2131231123;

    public static int app_logo = 2131231124;

    public static int app_logo_chat = 2131231125;

    public static int audio_bg = 2131231126;

    public static int bag_five_star = 2131231129;

    public static int ban_user = 2131231130;

    public static int bg_auth = 2131231131;

    public static int bg_authentication = 2131231132;

    public static int bg_back = 2131231133;

    public static int bg_back_evtezo = 2131231134;

    public static int bg_back_vip = 2131231135;

    public static int bg_background_selection_foreground = 2131231136;

    public static int bg_blur = 2131231137;

    public static int bg_bottom_bar = 2131231138;

    public static int bg_bottom_bar1 = 2131231139;

    public static int bg_bottom_bend_gradient_1dp = 2131231140;

    public static int bg_btn_gradient = 2131231141;

    public static int bg_btn_gradient_no_carve = 2131231142;

    public static int bg_btn_login_chooser_pink = 2131231143;

    public static int bg_btn_primary = 2131231144;

    public static int bg_btn_white_border_primary = 2131231145;

    public static int bg_card = 2131231146;

    public static int bg_card_for_firstpos = 2131231147;

    public static int bg_card_for_secondpos = 2131231148;

    public static int bg_card_for_thirdpos = 2131231149;

    public static int bg_card_gradient = 2131231150;

    public static int bg_card_gradient_24dp = 2131231151;

    public static int bg_card_gradient_bottom_bend = 2131231152;

    public static int bg_card_gradient_for_month = 2131231153;

    public static int bg_card_gradient_for_month_round = 2131231154;

    public static int bg_card_gradient_for_reward = 2131231155;

    public static int bg_card_gradient_purple_24dp = 2131231156;

    public static int bg_card_round_gradient = 2131231157;

    public static int bg_card_white_24dp = 2131231158;

    public static int bg_card_white_bottom_bend_32 = 2131231159;

    public static int bg_card_withdrawal = 2131231160;

    public static int bg_chat = 2131231161;

    public static int bg_chat_bubble_me = 2131231162;

    public static int bg_chat_bubble_they = 2131231163;

    public static int bg_chat_room_gift_item_selection = 2131231164;

    public static int bg_chat_room_music_item_selection = 2131231165;

    public static int bg_checked_unchecked_options = 2131231166;

    public static int bg_circle_filled = 2131231167;

    public static int bg_circle_white_border = 2131231168;

    public static int bg_circle_white_border_fav = 2131231169;

    public static int bg_circle_white_border_for_dot = 2131231170;

    public static int bg_comment_bottom_sheet = 2131231171;

    public static int bg_country_normal = 2131231172;

    public static int bg_country_selected = 2131231173;

    public static int bg_edit_square_accent_corner_16dp = 2131231174;

    public static int bg_edit_square_accent_corner_16dp_green = 2131231175;

    public static int bg_et_gradient_1dp = 2131231176;

    public static int bg_et_medium_bend_stroke_8dp = 2131231177;

    public static int bg_et_msg = 2131231178;

    public static int bg_et_white_border_grey = 2131231179;

    public static int bg_five_star_1 = 2131231180;

    public static int bg_flash_msg = 2131231181;

    public static int bg_gift_send_btn_left_half = 2131231182;

    public static int bg_gift_send_btn_right_half = 2131231183;

    public static int bg_gradient_rounded_medium = 2131231184;

    public static int bg_gradient_trans_to_transblack = 2131231185;

    public static int bg_grey_border = 2131231186;

    public static int bg_home = 2131231187;

    public static int bg_hunt = 2131231188;

    public static int bg_img_loading_placeholder = 2131231189;

    public static int bg_leaderboard = 2131231190;

    public static int bg_leaderboard_all = 2131231191;

    public static int bg_live = 2131231192;

    public static int bg_live_circle = 2131231193;

    public static int bg_live_data_history_profile = 2131231194;

    public static int bg_live_history_details_icon = 2131231195;

    public static int bg_mall_item_details = 2131231196;

    public static int bg_month_shadow = 2131231197;

    public static int bg_party_participants = 2131231198;

    public static int bg_phone_input = 2131231199;

    public static int bg_pk_leaderbaorad = 2131231200;

    public static int bg_pk_progress_and_time = 2131231201;

    public static int bg_pk_time = 2131231202;

    public static int bg_profile_accent_gradient = 2131231203;

    public static int bg_reward_card = 2131231204;

    public static int bg_reward_gift = 2131231205;

    public static int bg_ribbon = 2131231206;

    public static int bg_rlp_rounded_top_large = 2131231207;

    public static int bg_room_default = 2131231208;

    public static int bg_round_image = 2131231209;

    public static int bg_rounded_corner_white_with_grey_border = 2131231210;

    public static int bg_rounded_corners_top_bend = 2131231211;

    public static int bg_rounded_sides = 2131231212;

    public static int bg_rounded_sides_thick = 2131231213;

    public static int bg_rounded_with_ripple = 2131231214;

    public static int bg_row_leaderboard = 2131231215;

    public static int bg_star_system = 2131231216;

    public static int bg_status_blue = 2131231217;

    public static int bg_status_green = 2131231218;

    public static int bg_status_offwhite = 2131231219;

    public static int bg_status_red = 2131231220;

    public static int bg_tab_indicator = 2131231221;

    public static int bg_tab_indicator_search = 2131231222;

    public static int bg_tab_indicator_unselect = 2131231223;

    public static int bg_tab_selected = 2131231224;

    public static int bg_trans_ = 2131231225;

    public static int bg_trans_black_with_accent_border = 2131231226;

    public static int bg_transparent = 2131231227;

    public static int bg_treasur_hunt = 2131231228;

    public static int bg_treasur_hunt_reward = 2131231229;

    public static int bg_treasurehunt_reward = 2131231230;

    public static int bg_view_live_data_history = 2131231231;

    public static int bg_vip = 2131231232;

    public static int bg_vip_new = 2131231233;

    public static int bg_white_rounded_medium = 2131231234;

    public static int bg_window_375 = 2131231235;

    public static int box_fighting = 2131231236;

    public static int btn_back = 2131231237;

    public static int chat_disabled = 2131231247;

    public static int chat_enabled = 2131231248;

    public static int chevron = 2131231249;

    public static int circle_gradient_bg = 2131231250;

    public static int coinlarge = 2131231251;

    public static int coinnew = 2131231252;

    public static int color_enhance = 2131231253;

    public static int comment = 2131231254;

    public static int comment3x = 2131231255;

    public static int deepar_baby_owl = 2131231278;

    public static int deepar_bunny_ears = 2131231279;

    public static int deepar_burning_effect = 2131231280;

    public static int deepar_dog_ears = 2131231281;

    public static int deepar_elephant_trunk = 2131231282;

    public static int deepar_emotion_exaggerator = 2131231283;

    public static int deepar_emotion_meter = 2131231284;

    public static int deepar_fire_effect = 2131231285;

    public static int deepar_flower_face = 2131231286;

    public static int deepar_galaxy = 2131231287;

    public static int deepar_hearts = 2131231288;

    public static int deepar_hipstar_sloth = 2131231289;

    public static int deepar_hope = 2131231290;

    public static int deepar_humaniod = 2131231291;

    public static int deepar_joker = 2131231292;

    public static int deepar_look_1 = 2131231293;

    public static int deepar_look_2 = 2131231294;

    public static int deepar_look_3 = 2131231295;

    public static int deepar_look_4 = 2131231296;

    public static int deepar_look_5 = 2131231297;

    public static int deepar_makeup_look = 2131231298;

    public static int deepar_makeup_look_split = 2131231299;

    public static int deepar_mime = 2131231300;

    public static int deepar_neon_devil_horns = 2131231301;

    public static int deepar_pin_pong = 2131231302;

    public static int deepar_snail = 2131231303;

    public static int deepar_stallone = 2131231304;

    public static int deepar_vendetta_mask = 2131231305;

    public static int deepar_viking_helmet = 2131231306;

    public static int delicious = 2131231307;

    public static int details_bg = 2131231313;

    public static int dummy_dp_donald = 2131231314;

    public static int dummy_dp_jack = 2131231315;

    public static int dummy_dp_maria = 2131231316;

    public static int dummy_dp_roy = 2131231317;

    public static int dummy_frame = 2131231318;

    public static int dummy_gif_1 = 2131231319;

    public static int dummy_profile_pic = 2131231320;

    public static int earning_profile = 2131231321;

    public static int emoji_35 = 2131231322;

    public static int engagement_reward = 2131231323;

    public static int equilizer = 2131231324;

    public static int equilizer_red = 2131231325;

    public static int face_beauty = 2131231326;

    public static int favorite3x = 2131231329;

    public static int five_star_img = 2131231330;

    public static int flash1 = 2131231578;

    public static int flash1_768x186 = 2131231579;

    public static int flash2 = 2131231580;

    public static int flash2_768x186 = 2131231581;

    public static int flash3 = 2131231582;

    public static int flash35 = 2131231583;

    public static int flash3_768x186 = 2131231584;

    public static int flash4_768x186 = 2131231585;

    public static int flash5_768x186 = 2131231586;

    public static int flash_16dp = 2131231587;

    public static int flash_35 = 2131231588;

    public static int flashback_ic = 2131231589;

    public static int followers1 = 2131231590;

    public static int followings1 = 2131231591;

    public static int foot_ball = 2131231592;

    public static int frame_lucky_id = 2131231593;

    public static int fraud_my_profile = 2131231594;

    public static int friend1 = 2131231595;

    public static int fruit_slot = 2131231596;

    public static int game_lets_flash_message = 2131231604;

    public static int game_wiiner_flying_message = 2131231605;

    public static int gift = 2131231606;

    public static int gift_hunt_bg = 2131231607;

    public static int gift_ic_ = 2131231608;

    public static int gift_lucky = 2131231609;

    public static int gift_room = 2131231610;

    public static int gift_room1 = 2131231611;

    public static int giftimage = 2131231612;

    public static int giftnew = 2131231613;

    public static int gradient_bg = 2131231616;

    public static int greedy_box = 2131231617;

    public static int greedy_lion = 2131231618;

    public static int greedy_star = 2131231619;

    public static int group_user_icon_24 = 2131231620;

    public static int hd_ic_24 = 2131231621;

    public static int home_ic = 2131231622;

    public static int home_search = 2131231623;

    public static int ic_about = 2131231624;

    public static int ic_about_us_24 = 2131231625;

    public static int ic_about_us_new_2_24 = 2131231626;

    public static int ic_action_name = 2131231627;

    public static int ic_activity = 2131231628;

    public static int ic_add_photo = 2131231629;

    public static int ic_admin_crown_14 = 2131231630;

    public static int ic_agency = 2131231631;

    public static int ic_alarm_clock = 2131231632;

    public static int ic_alarm_clock_12 = 2131231633;

    public static int ic_amazon_pay = 2131231634;

    public static int ic_app_alert = 2131231635;

    public static int ic_app_alert_24 = 2131231636;

    public static int ic_app_alert_new_24 = 2131231637;

    public static int ic_applyforagent = 2131231638;

    public static int ic_attachment_24dp = 2131231640;

    public static int ic_audio_24 = 2131231641;

    public static int ic_audio_live = 2131231642;

    public static int ic_audio_live_unchecked = 2131231643;

    public static int ic_audio_live_with_state = 2131231644;

    public static int ic_backpack_24dp = 2131231645;

    public static int ic_badge = 2131231647;

    public static int ic_bag_bronze = 2131231648;

    public static int ic_bag_gold = 2131231649;

    public static int ic_bag_silver = 2131231650;

    public static int ic_bank = 2131231651;

    public static int ic_baseline_cameraswitch_24 = 2131231652;

    public static int ic_baseline_volume_off_24 = 2131231653;

    public static int ic_baseline_volume_up_24 = 2131231654;

    public static int ic_beauty_options = 2131231655;

    public static int ic_bee_slot = 2131231656;

    public static int ic_bg_leaderboard_card = 2131231657;

    public static int ic_bg_leaderboard_gradient_card = 2131231658;

    public static int ic_blur_14 = 2131231659;

    public static int ic_brightness_14 = 2131231660;

    public static int ic_broadcast_24dp = 2131231661;

    public static int ic_bronze = 2131231662;

    public static int ic_bronze_crown = 2131231663;

    public static int ic_business_black_24dp = 2131231664;

    public static int ic_calendar_24 = 2131231665;

    public static int ic_call_24 = 2131231666;

    public static int ic_camera_off_24 = 2131231673;

    public static int ic_camera_on_24 = 2131231674;

    public static int ic_chair = 2131231675;

    public static int ic_change_password_24 = 2131231676;

    public static int ic_change_password_new_24 = 2131231677;

    public static int ic_chat_in_profile = 2131231678;

    public static int ic_clear_cache = 2131231681;

    public static int ic_clear_cache_24 = 2131231682;

    public static int ic_clear_cache_new_24 = 2131231683;

    public static int ic_close_quote_24 = 2131231685;

    public static int ic_coin_12 = 2131231686;

    public static int ic_coin_24 = 2131231687;

    public static int ic_coin_48 = 2131231688;

    public static int ic_coin_bag = 2131231689;

    public static int ic_coin_bag1 = 2131231690;

    public static int ic_coin_bag2 = 2131231691;

    public static int ic_coin_bag_3 = 2131231692;

    public static int ic_coin_balance = 2131231693;

    public static int ic_coins_24 = 2131231694;

    public static int ic_coins_new_24 = 2131231695;

    public static int ic_coins_profile_24 = 2131231696;

    public static int ic_comment = 2131231697;

    public static int ic_comments = 2131231698;

    public static int ic_contact_mail_24dp = 2131231699;

    public static int ic_contact_us_24 = 2131231700;

    public static int ic_contrast_14 = 2131231701;

    public static int ic_date_activity = 2131231702;

    public static int ic_default_seat_24 = 2131231703;

    public static int ic_default_seat_bg_24 = 2131231704;

    public static int ic_default_seat_locked_24 = 2131231705;

    public static int ic_default_user_16 = 2131231706;

    public static int ic_default_user_32 = 2131231707;

    public static int ic_diamond_12dp = 2131231708;

    public static int ic_diamond_24dp = 2131231709;

    public static int ic_dice_rolling = 2131231710;

    public static int ic_earth_24dp = 2131231711;

    public static int ic_edit_24 = 2131231712;

    public static int ic_effects_24 = 2131231713;

    public static int ic_email_24 = 2131231714;

    public static int ic_emoji_24 = 2131231715;

    public static int ic_faq = 2131231718;

    public static int ic_faq_24 = 2131231719;

    public static int ic_faq_new_24 = 2131231720;

    public static int ic_favorite_fill = 2131231721;

    public static int ic_fb_icon = 2131231722;

    public static int ic_feedback_24dp = 2131231723;

    public static int ic_feedback_new_24 = 2131231724;

    public static int ic_feedbacks_24 = 2131231725;

    public static int ic_filter_24dp = 2131231726;

    public static int ic_firework = 2131231727;

    public static int ic_flashback = 2131231728;

    public static int ic_followers = 2131231729;

    public static int ic_following = 2131231730;

    public static int ic_followingnew = 2131231731;

    public static int ic_followingnewcolored = 2131231732;

    public static int ic_followings = 2131231733;

    public static int ic_fortune_slot = 2131231734;

    public static int ic_fraud_list = 2131231735;

    public static int ic_fraud_list_24 = 2131231736;

    public static int ic_fraud_list_new_24 = 2131231737;

    public static int ic_fraudlist = 2131231738;

    public static int ic_friends = 2131231739;

    public static int ic_fruit_party = 2131231740;

    public static int ic_game_controller_24 = 2131231741;

    public static int ic_games_24 = 2131231742;

    public static int ic_giftbox = 2131231743;

    public static int ic_giftbox_16 = 2131231744;

    public static int ic_global = 2131231745;

    public static int ic_global_24 = 2131231746;

    public static int ic_global_new_24 = 2131231747;

    public static int ic_global_new_2_24 = 2131231748;

    public static int ic_go_live_24 = 2131231749;

    public static int ic_go_live_new_24 = 2131231750;

    public static int ic_go_live_new_2_24 = 2131231751;

    public static int ic_gold = 2131231752;

    public static int ic_gold_crown = 2131231753;

    public static int ic_gold_pk_room_leader = 2131231754;

    public static int ic_google_color_24 = 2131231755;

    public static int ic_google_g_24 = 2131231756;

    public static int ic_google_icon = 2131231757;

    public static int ic_google_pay = 2131231758;

    public static int ic_headphone = 2131231759;

    public static int ic_help_and_support = 2131231760;

    public static int ic_helpandsupport = 2131231761;

    public static int ic_hilo = 2131231762;

    public static int ic_home = 2131231763;

    public static int ic_home1 = 2131231764;

    public static int ic_home_24dp = 2131231765;

    public static int ic_home_black_24dp = 2131231766;

    public static int ic_id_10_roulette_wheel = 2131231767;

    public static int ic_id_12_dragon_tiger = 2131231768;

    public static int ic_id_13_horse_racing = 2131231769;

    public static int ic_id_14_greedy = 2131231770;

    public static int ic_id_15_egypt_slot = 2131231771;

    public static int ic_id_16_teen_patti = 2131231772;

    public static int ic_id_20_fruit_game = 2131231773;

    public static int ic_id_2_fruit_machine = 2131231774;

    public static int ic_id_3_flop_game = 2131231775;

    public static int ic_id_4_dice_the_dice = 2131231776;

    public static int ic_id_5_blackjack = 2131231777;

    public static int ic_id_6_dice_2 = 2131231778;

    public static int ic_id_9_football = 2131231779;

    public static int ic_inbox = 2131231780;

    public static int ic_inbox_24 = 2131231781;

    public static int ic_india_24 = 2131231782;

    public static int ic_info = 2131231783;

    public static int ic_intro_bottom_image = 2131231784;

    public static int ic_intro_bottom_image_no_arrow = 2131231785;

    public static int ic_intro_chat_boxes = 2131231786;

    public static int ic_invite_friend = 2131231787;

    public static int ic_invite_friend_new_24 = 2131231788;

    public static int ic_invite_friends_24 = 2131231789;

    public static int ic_inviteafriend = 2131231790;

    public static int ic_language = 2131231792;

    public static int ic_language_24 = 2131231793;

    public static int ic_language_new_24 = 2131231794;

    public static int ic_launcher_background = 2131231795;

    public static int ic_launcher_foreground = 2131231796;

    public static int ic_leaderboard = 2131231797;

    public static int ic_leaderboard_24 = 2131231798;

    public static int ic_leaderboard_profile_24 = 2131231799;

    public static int ic_leaderboard_profile_new_24 = 2131231800;

    public static int ic_leaderboardnew = 2131231801;

    public static int ic_level_24 = 2131231802;

    public static int ic_level_star = 2131231803;

    public static int ic_like = 2131231804;

    public static int ic_link_new_24 = 2131231805;

    public static int ic_live_20 = 2131231806;

    public static int ic_live_24 = 2131231807;

    public static int ic_live_2_new_24 = 2131231808;

    public static int ic_live_audio = 2131231809;

    public static int ic_live_broadcast_32 = 2131231810;

    public static int ic_live_data_24 = 2131231811;

    public static int ic_live_data_new_24 = 2131231812;

    public static int ic_live_data_profile_24 = 2131231813;

    public static int ic_live_head_vector_24 = 2131231814;

    public static int ic_live_music_pause = 2131231815;

    public static int ic_live_music_play = 2131231816;

    public static int ic_live_new_24 = 2131231817;

    public static int ic_logout = 2131231818;

    public static int ic_marketplace = 2131231822;

    public static int ic_message = 2131231823;

    public static int ic_message_ = 2131231824;

    public static int ic_message_24 = 2131231825;

    public static int ic_message_new_24 = 2131231826;

    public static int ic_messages_new_2_24 = 2131231827;

    public static int ic_microphone = 2131231828;

    public static int ic_microphone_live_chat_room_12 = 2131231829;

    public static int ic_microphone_live_chat_room_18 = 2131231830;

    public static int ic_microphone_tab_icon = 2131231831;

    public static int ic_music_24dp = 2131231837;

    public static int ic_music_search_24 = 2131231838;

    public static int ic_my_activity = 2131231839;

    public static int ic_my_level_new_24 = 2131231840;

    public static int ic_mylevel = 2131231841;

    public static int ic_next_24 = 2131231842;

    public static int ic_no_data_date_img = 2131231843;

    public static int ic_no_data_image_individual = 2131231844;

    public static int ic_no_data_party_img = 2131231845;

    public static int ic_off_camera_white_24 = 2131231846;

    public static int ic_offline = 2131231847;

    public static int ic_open_quote_24 = 2131231848;

    public static int ic_party_24 = 2131231850;

    public static int ic_party_headphone_tab_icon = 2131231851;

    public static int ic_payment_24 = 2131231854;

    public static int ic_paytm = 2131231855;

    public static int ic_persion_multi = 2131231856;

    public static int ic_phonepe = 2131231857;

    public static int ic_pk = 2131231858;

    public static int ic_pk_12 = 2131231859;

    public static int ic_pk_couple = 2131231860;

    public static int ic_pk_tab_icon = 2131231861;

    public static int ic_pk_tab_selector = 2131231862;

    public static int ic_pk_thumb_28 = 2131231863;

    public static int ic_pkartist = 2131231864;

    public static int ic_playstore_24 = 2131231865;

    public static int ic_policy_24dp = 2131231866;

    public static int ic_previous_24 = 2131231867;

    public static int ic_privacy_policy_24 = 2131231868;

    public static int ic_privacy_policy_new_24 = 2131231869;

    public static int ic_profile_24 = 2131231870;

    public static int ic_profile_bottom_nav = 2131231871;

    public static int ic_profile_leaderbord_24 = 2131231872;

    public static int ic_profile_new_24 = 2131231873;

    public static int ic_profile_new_2_24 = 2131231874;

    public static int ic_public_profile_24 = 2131231875;

    public static int ic_public_profile_new_24 = 2131231876;

    public static int ic_publicprofile = 2131231877;

    public static int ic_random_user = 2131231878;

    public static int ic_rate_24 = 2131231879;

    public static int ic_rate_us_new_24 = 2131231880;

    public static int ic_rateus = 2131231881;

    public static int ic_received_coin_18 = 2131231882;

    public static int ic_redness_14 = 2131231883;

    public static int ic_reportblock = 2131231884;

    public static int ic_request_live_24 = 2131231885;

    public static int ic_request_to_go_live_24 = 2131231886;

    public static int ic_return = 2131231887;

    public static int ic_revenue = 2131231888;

    public static int ic_reviews = 2131231889;

    public static int ic_reward_bag = 2131231890;

    public static int ic_ribbon = 2131231891;

    public static int ic_room_chat_24 = 2131231892;

    public static int ic_room_effects = 2131231893;

    public static int ic_room_effects_24 = 2131231894;

    public static int ic_room_effects_new_24 = 2131231895;

    public static int ic_roomeffect = 2131231896;

    public static int ic_round_acc_id_24 = 2131231897;

    public static int ic_round_add_24 = 2131231898;

    public static int ic_round_ar_effect_none_24 = 2131231899;

    public static int ic_round_arrow_down_24 = 2131231900;

    public static int ic_round_arrow_up_24 = 2131231901;

    public static int ic_round_attach_file_24 = 2131231902;

    public static int ic_round_call_12 = 2131231903;

    public static int ic_round_call_24 = 2131231904;

    public static int ic_round_camera_24 = 2131231905;

    public static int ic_round_camera_white_24 = 2131231906;

    public static int ic_round_chat_24 = 2131231907;

    public static int ic_round_check_24 = 2131231908;

    public static int ic_round_check_circle_24 = 2131231909;

    public static int ic_round_chevron_left_24 = 2131231910;

    public static int ic_round_chevron_left_24_white = 2131231911;

    public static int ic_round_chevron_right_12 = 2131231912;

    public static int ic_round_chevron_right_24 = 2131231913;

    public static int ic_round_chevron_right_white_24 = 2131231914;

    public static int ic_round_close_24 = 2131231915;

    public static int ic_round_copy_16_meta_text_color = 2131231916;

    public static int ic_round_copy_16_white = 2131231917;

    public static int ic_round_copy_24 = 2131231918;

    public static int ic_round_credit_card_24 = 2131231919;

    public static int ic_round_double_check_24 = 2131231920;

    public static int ic_round_download_24 = 2131231921;

    public static int ic_round_edit_24 = 2131231922;

    public static int ic_round_email_24 = 2131231923;

    public static int ic_round_favorite_filled_24 = 2131231924;

    public static int ic_round_female_24 = 2131231925;

    public static int ic_round_followings_rooms_24 = 2131231926;

    public static int ic_round_friend_requests_24 = 2131231927;

    public static int ic_round_image_24 = 2131231928;

    public static int ic_round_image_not_found_64 = 2131231929;

    public static int ic_round_leave_room_24 = 2131231930;

    public static int ic_round_lock_24 = 2131231931;

    public static int ic_round_male_24 = 2131231932;

    public static int ic_round_menu_24 = 2131231933;

    public static int ic_round_mic_off_24 = 2131231934;

    public static int ic_round_mic_on_24 = 2131231935;

    public static int ic_round_more_24 = 2131231936;

    public static int ic_round_navigate_next_24 = 2131231937;

    public static int ic_round_new_followers_14 = 2131231938;

    public static int ic_round_person_12 = 2131231939;

    public static int ic_round_person_24 = 2131231940;

    public static int ic_round_phone_android_24 = 2131231941;

    public static int ic_round_photo_library_24 = 2131231942;

    public static int ic_round_question_mark_unknown_gender_24 = 2131231943;

    public static int ic_round_remove_24 = 2131231944;

    public static int ic_round_report_problem_24 = 2131231945;

    public static int ic_round_search_24 = 2131231946;

    public static int ic_round_security_24 = 2131231947;

    public static int ic_round_send_24 = 2131231948;

    public static int ic_round_single_check_24 = 2131231949;

    public static int ic_round_star_24 = 2131231950;

    public static int ic_round_time_filled_14 = 2131231951;

    public static int ic_round_video_camera_front_12 = 2131231952;

    public static int ic_round_video_settings_24 = 2131231953;

    public static int ic_round_view_list_24 = 2131231954;

    public static int ic_round_visibility_14 = 2131231955;

    public static int ic_round_wallet_18 = 2131231956;

    public static int ic_search = 2131231957;

    public static int ic_seat_24 = 2131231959;

    public static int ic_seat_32 = 2131231960;

    public static int ic_seat_red_24 = 2131231961;

    public static int ic_send = 2131231962;

    public static int ic_send_coin_24 = 2131231963;

    public static int ic_send_gift_24 = 2131231964;

    public static int ic_settings = 2131231965;

    public static int ic_settings_24 = 2131231966;

    public static int ic_share = 2131231967;

    public static int ic_share_room_24 = 2131231968;

    public static int ic_sharpness_14 = 2131231969;

    public static int ic_shopping_bag_24dp = 2131231970;

    public static int ic_silver = 2131231971;

    public static int ic_silver_crown = 2131231972;

    public static int ic_smoothness_14 = 2131231973;

    public static int ic_social_24 = 2131231974;

    public static int ic_sofa_24 = 2131231975;

    public static int ic_spent_coin_18 = 2131231976;

    public static int ic_square = 2131231977;

    public static int ic_squarenew = 2131231978;

    public static int ic_star = 2131231979;

    public static int ic_star_1 = 2131231980;

    public static int ic_star_24 = 2131231981;

    public static int ic_star_24dp = 2131231982;

    public static int ic_stat_name = 2131231983;

    public static int ic_streaming_quality_24 = 2131231984;

    public static int ic_streaming_quality_new_24 = 2131231985;

    public static int ic_support_24 = 2131231986;

    public static int ic_support_new_24 = 2131231987;

    public static int ic_teen_patti = 2131231988;

    public static int ic_terms_24dp = 2131231989;

    public static int ic_terms_conditions_24 = 2131231990;

    public static int ic_terms_new_24 = 2131231991;

    public static int ic_thunder_28 = 2131231992;

    public static int ic_topartistdaily = 2131231993;

    public static int ic_topup = 2131231994;

    public static int ic_transfer = 2131231995;

    public static int ic_treasure_24dp = 2131231996;

    public static int ic_trophy = 2131231997;

    public static int ic_trophy_progress_thumb = 2131231998;

    public static int ic_upi_24dp = 2131231999;

    public static int ic_user = 2131232000;

    public static int ic_versus = 2131232001;

    public static int ic_versus1 = 2131232002;

    public static int ic_video_18 = 2131232003;

    public static int ic_video_call_24 = 2131232004;

    public static int ic_video_live = 2131232005;

    public static int ic_video_live_unchecked = 2131232006;

    public static int ic_video_live_with_state = 2131232007;

    public static int ic_view = 2131232008;

    public static int ic_vip = 2131232009;

    public static int ic_wallet_24 = 2131232010;

    public static int ic_wallet_new_24 = 2131232011;

    public static int ic_wallet_profile_24 = 2131232012;

    public static int ic_whatsapp = 2131232013;

    public static int ic_winning_12dp = 2131232014;

    public static int icon_friends = 2131232015;

    public static int icon_message = 2131232016;

    public static int icon_return3x = 2131232017;

    public static int icon_squarenew = 2131232018;

    public static int leaderboard_item_bg = 2131232019;

    public static int leaderboard_podium = 2131232020;

    public static int leaderboard_podiumnew = 2131232021;

    public static int leaderboardbg = 2131232022;

    public static int leaderboardcuplarge = 2131232023;

    public static int leaditemnobg = 2131232024;

    public static int learderboard12 = 2131232025;

    public static int level = 2131232026;

    public static int level1 = 2131232027;

    public static int lock = 2131232028;

    public static int login_24dp = 2131232029;

    public static int logoimg = 2131232030;

    public static int lucky_77 = 2131232031;

    public static int luxury_car = 2131232032;

    public static int mall = 2131232045;

    public static int mall_bottom_design = 2131232046;

    public static int mall_top_design = 2131232047;

    public static int map = 2131232048;

    public static int memories_24dp = 2131232059;

    public static int message1_24dp = 2131232060;

    public static int message_ic = 2131232061;

    public static int mic_fill = 2131232062;

    public static int music = 2131232100;

    public static int music1 = 2131232101;

    public static int music_35 = 2131232102;

    public static int my_level = 2131232103;

    public static int nameplate = 2131232104;

    public static int new_game_lobby = 2131232106;

    public static int no_data_found = 2131232107;

    public static int offer_offline_thirty = 2131232121;

    public static int offline_user = 2131232122;

    public static int payouticon = 2131232123;

    public static int phonenew = 2131232124;

    public static int pirate_fishing_multi = 2131232125;

    public static int pk = 2131232126;

    public static int pk_new_progressbar = 2131232127;

    public static int pk_progressbar = 2131232128;

    public static int pk_thum_glow = 2131232129;

    public static int pkartistimage = 2131232130;

    public static int playicon = 2131232131;

    public static int podium = 2131232132;

    public static int podium_agency = 2131232133;

    public static int podium_background = 2131232134;

    public static int podium_rank = 2131232135;

    public static int poor_connection_bg = 2131232136;

    public static int poor_connection_warning_24 = 2131232137;

    public static int popo_logo_final = 2131232138;

    public static int popome_logo = 2131232139;

    public static int priate_king = 2131232140;

    public static int profile_card_bg = 2131232141;

    public static int profile_card_bg1 = 2131232142;

    public static int profiledashboardnew = 2131232143;

    public static int profileviewtop = 2131232144;

    public static int receivedicons = 2131232145;

    public static int rechage_wallet = 2131232146;

    public static int reportlargeicon = 2131232147;

    public static int reward = 2131232148;

    public static int reward_bg = 2131232149;

    public static int reward_day = 2131232150;

    public static int rocket = 2131232151;

    public static int room_management = 2131232152;

    public static int room_user_details_bg = 2131232153;

    public static int round_bookmark_24 = 2131232154;

    public static int round_emoji_emotions_24 = 2131232155;

    public static int round_seat_mic_24 = 2131232156;

    public static int round_verified_user_24 = 2131232157;

    public static int round_visibility_password_24 = 2131232158;

    public static int round_visibility_password_24_red = 2131232159;

    public static int rounded_mpb = 2131232160;

    public static int royal_teen_patti = 2131232161;

    public static int search_over = 2131232162;

    public static int searchnew = 2131232163;

    public static int singer = 2131232164;

    public static int spentcoinsicon = 2131232165;

    public static int star_maker = 2131232166;

    public static int star_maker1 = 2131232167;

    public static int starnew = 2131232168;

    public static int super_12 = 2131232169;

    public static int super_rotating = 2131232170;

    public static int svga_frame = 2131232171;

    public static int tab_icon_bg = 2131232172;

    public static int tab_liste_bg = 2131232173;

    public static int tab_text_bg = 2131232174;

    public static int teenpatti = 2131232175;

    public static int teenpatti_pro = 2131232176;

    public static int theme = 2131232178;

    public static int toggle_password_24dp = 2131232179;

    public static int top_up = 2131232182;

    public static int topagency = 2131232183;

    public static int transparent_white_bg = 2131232184;

    public static int treserhunt = 2131232185;

    public static int user_ban = 2131232186;

    public static int user_circle_plus_24dp = 2131232187;

    public static int user_ic = 2131232188;

    public static int user_icon = 2131232189;

    public static int validdaysicon = 2131232190;

    public static int videotimeicon = 2131232191;

    public static int vip = 2131232192;

    public static int volume_control = 2131232193;

    public static int white_bg = 2131232194;

    public static int withdrawal_24dp = 2131232195;

    public static int wood_button = 2131232196;
  }

  public static final class font {
    private font() {}

    public static int advent_pro_thin = 2131296256;

    public static int agbalumo = 2131296257;

    public static int damion = 2131296258;

    public static int fugaz_one = 2131296259;

    public static int roboto = 2131296260;
  }

  public static final class id {
    private id() {}

    public static int PkGiftIv = 2131361853;

    public static int PremiumBulletContainer = 2131361854;

    public static int _firstCoinsTv = 2131361888;

    public static int _firstDisplayNameTv = 2131361889;

    public static int _firstFrameIvD = 2131361890;

    public static int _firstIv = 2131361891;

    public static int _firstUniqueIdTv = 2131361892;

    public static int _secondCoinsTv = 2131361893;

    public static int _secondDisplayNameTv = 2131361894;

    public static int _secondFrameIvD = 2131361895;

    public static int _secondIv = 2131361896;

    public static int _secondUniqueIdTv = 2131361897;

    public static int _thirdCoinsTv = 2131361898;

    public static int _thirdDisplayNameTv = 2131361899;

    public static int _thirdFrameIvD = 2131361900;

    public static int _thirdIv = 2131361901;

    public static int _thirdUniqueIdTv = 2131361902;

    public static int aboutCv = 2131361903;

    public static int aboutMeEt = 2131361904;

    public static int aboutMeIL = 2131361905;

    public static int aboutTv = 2131361906;

    public static int aboutTvD = 2131361907;

    public static int accTv = 2131361909;

    public static int acceptCb = 2131361911;

    public static int acceptIv = 2131361912;

    public static int accountDetailsTv = 2131361946;

    public static int accountEt = 2131361947;

    public static int accountIdTv = 2131361948;

    public static int actionBarLL = 2131361950;

    public static int addIBtn = 2131361974;

    public static int addIv = 2131361975;

    public static int addPkFab = 2131361976;

    public static int addPostFab = 2131361977;

    public static int adminListLL = 2131361980;

    public static int agencyNameTv = 2131361982;

    public static int agentCv = 2131361983;

    public static int agentLL = 2131361984;

    public static int allTv = 2131361989;

    public static int amazonPayTv = 2131361991;

    public static int amountBtn = 2131361992;

    public static int amountEt = 2131361993;

    public static int amountTv = 2131361994;

    public static int aniLL = 2131361995;

    public static int animView = 2131361996;

    public static int answerTv = 2131361999;

    public static int appAlertTv = 2131362002;

    public static int applyChangesBtn = 2131362003;

    public static int arEffectsCv = 2131362004;

    public static int arrowIv = 2131362006;

    public static int artistRankTv = 2131362007;

    public static int attachmentCv = 2131362010;

    public static int attachmentIv = 2131362011;

    public static int attendeesRv = 2131362012;

    public static int audioCallIv = 2131362013;

    public static int audioPartySeatSettingsLL = 2131362014;

    public static int audioRb = 2131362015;

    public static int audioTimeTv = 2131362016;

    public static int availabeCoinTv = 2131362024;

    public static int availableCoinsTv = 2131362025;

    public static int backFl = 2131362028;

    public static int backIv = 2131362029;

    public static int backgroundAnimationSw = 2131362030;

    public static int badgeIv = 2131362031;

    public static int badgeIvD = 2131362032;

    public static int badgesCv = 2131362033;

    public static int badgesLL = 2131362034;

    public static int badgesRv = 2131362035;

    public static int bagIv = 2131362036;

    public static int banRb = 2131362037;

    public static int banUserTv = 2131362038;

    public static int bankRB = 2131362039;

    public static int bannedIv = 2131362040;

    public static int bannedMembersTv = 2131362041;

    public static int bannedUserLL = 2131362042;

    public static int bannerTypeIv = 2131362043;

    public static int bannerVp = 2131362044;

    public static int bannerVp2 = 2131362045;

    public static int beautyCb = 2131362048;

    public static int beautyCv = 2131362049;

    public static int beautyOptionsCv = 2131362050;

    public static int bengaliRb = 2131362054;

    public static int bgBlurCv = 2131362056;

    public static int bgIv = 2131362057;

    public static int bgLL = 2131362058;

    public static int bgPartyParticipantsIv = 2131362059;

    public static int bgRv = 2131362060;

    public static int bioTv = 2131362062;

    public static int blockedUsersTv = 2131362063;

    public static int blurCb = 2131362065;

    public static int blurSb = 2131362066;

    public static int blurValTv = 2131362067;

    public static int bonusCoinTv = 2131362068;

    public static int bonusLL = 2131362069;

    public static int bonusV = 2131362070;

    public static int bottomBarLL = 2131362072;

    public static int brightnessSb = 2131362077;

    public static int brightnessValTv = 2131362078;

    public static int bronzeButton = 2131362079;

    public static int bronzeTv = 2131362080;

    public static int buyBtn = 2131362087;

    public static int cacheTv = 2131362088;

    public static int cameraIv = 2131362091;

    public static int cameraTv = 2131362092;

    public static int cancelBtn = 2131362093;

    public static int card = 2131362096;

    public static int card2 = 2131362097;

    public static int ccp = 2131362100;

    public static int changePasswordTv = 2131362109;

    public static int charmLevelAnimView = 2131362110;

    public static int chatCv = 2131362111;

    public static int chatHeaderLL = 2131362112;

    public static int chatNotificationsSw = 2131362113;

    public static int chatOnOffIv = 2131362114;

    public static int chatOptionsIv = 2131362115;

    public static int chatRv = 2131362116;

    public static int chatTv = 2131362117;

    public static int checkIv = 2131362118;

    public static int checkV = 2131362119;

    public static int childFragContainer = 2131362122;

    public static int claimButton = 2131362126;

    public static int clearCacheBtn = 2131362128;

    public static int clearCacheTv = 2131362129;

    public static int closeAttachLLIv = 2131362134;

    public static int closeBtn = 2131362135;

    public static int closeCv = 2131362136;

    public static int closeIv = 2131362137;

    public static int closeReplyLLIv = 2131362138;

    public static int coinAnimView = 2131362140;

    public static int coinCountTv = 2131362141;

    public static int coinCv = 2131362142;

    public static int coinEt = 2131362143;

    public static int coinHistoryTv = 2131362144;

    public static int coinLL = 2131362145;

    public static int coinTv = 2131362146;

    public static int coinsTv = 2131362147;

    public static int colorCb = 2131362150;

    public static int colorCv = 2131362151;

    public static int colorSb = 2131362152;

    public static int colorValTv = 2131362153;

    public static int commentCountTv = 2131362154;

    public static int commentIv = 2131362155;

    public static int commentsLL = 2131362156;

    public static int conPassEt = 2131362159;

    public static int conPassIL = 2131362160;

    public static int confirmBtn = 2131362161;

    public static int contactUsTv = 2131362164;

    public static int contactUsTvD = 2131362165;

    public static int container = 2131362166;

    public static int containerFL = 2131362167;

    public static int containerLL = 2131362168;

    public static int containerNSV = 2131362169;

    public static int contrastSb = 2131362175;

    public static int contrastValTv = 2131362176;

    public static int copyBtn = 2131362178;

    public static int countryContainer = 2131362182;

    public static int countryFlagIv = 2131362183;

    public static int countryLL = 2131362184;

    public static int countryNameTv = 2131362185;

    public static int countryTv = 2131362186;

    public static int createAccBtn = 2131362188;

    public static int createPostBtn = 2131362189;

    public static int createRoomBtn = 2131362190;

    public static int currencyRb = 2131362198;

    public static int currencyTv = 2131362199;

    public static int currentBalTv = 2131362200;

    public static int currentLvlTv = 2131362201;

    public static int currentPassEt = 2131362202;

    public static int currentPassIL = 2131362203;

    public static int currentStatusTv = 2131362205;

    public static int currentXpTv = 2131362206;

    public static int cv = 2131362210;

    public static int dateHeadingTv = 2131362212;

    public static int dateTimeTv = 2131362213;

    public static int dateTv = 2131362214;

    public static int day1CheckIv = 2131362216;

    public static int day1LL = 2131362217;

    public static int day1Tv = 2131362218;

    public static int day2CheckIv = 2131362219;

    public static int day2LL = 2131362220;

    public static int day2Tv = 2131362221;

    public static int day3CheckIv = 2131362222;

    public static int day3LL = 2131362223;

    public static int day3Tv = 2131362224;

    public static int day4CheckIv = 2131362225;

    public static int day4LL = 2131362226;

    public static int day4Tv = 2131362227;

    public static int day5CheckIv = 2131362228;

    public static int day5LL = 2131362229;

    public static int day5Tv = 2131362230;

    public static int day6CheckIv = 2131362231;

    public static int day6LL = 2131362232;

    public static int day6Tv = 2131362233;

    public static int day7LL = 2131362234;

    public static int day7Tv = 2131362235;

    public static int debitNetBankingTv = 2131362236;

    public static int descEt = 2131362243;

    public static int descIL = 2131362244;

    public static int descTv = 2131362245;

    public static int displayNameEt = 2131362260;

    public static int displayNameIL = 2131362261;

    public static int displayNameTv = 2131362262;

    public static int divider = 2131362263;

    public static int documentIv = 2131362264;

    public static int dollarRb = 2131362265;

    public static int downloadIv = 2131362266;

    public static int drawer = 2131362275;

    public static int drawerLayout = 2131362276;

    public static int dummyMessageTv = 2131362279;

    public static int durationTv = 2131362280;

    public static int editIv = 2131362287;

    public static int editProfileIv = 2131362288;

    public static int elapsedTimeCv = 2131362292;

    public static int elapsedTimeTv = 2131362293;

    public static int emailEt = 2131362302;

    public static int emailIL = 2131362303;

    public static int emojiCv = 2131362305;

    public static int emojiIv = 2131362306;

    public static int emojiNameTv = 2131362307;

    public static int emojiVideoHostIv = 2131362308;

    public static int endLiveTv = 2131362311;

    public static int englishRb = 2131362314;

    public static int etSearch = 2131362319;

    public static int eventNotificationsSw = 2131362320;

    public static int exitRoomBtn = 2131362321;

    public static int extraCoinTv = 2131362325;

    public static int extraMessageTv = 2131362326;

    public static int fL100x = 2131362327;

    public static int fL10x = 2131362328;

    public static int fL1x = 2131362329;

    public static int fabBtn = 2131362330;

    public static int faqTv = 2131362332;

    public static int fbBtn = 2131362334;

    public static int feedbackLL = 2131362335;

    public static int feedbackTv = 2131362336;

    public static int feedbackTvD = 2131362337;

    public static int femaleRb = 2131362338;

    public static int fifthChairLocalCoinsTv = 2131362339;

    public static int fifthChairLocalIV = 2131362340;

    public static int fifthChairLocalTv = 2131362341;

    public static int fifthChairRemortCoinsTv = 2131362342;

    public static int fifthChairRemortIV = 2131362343;

    public static int fifthChairRemortTv = 2131362344;

    public static int filter = 2131362352;

    public static int finalCountDownTv = 2131362353;

    public static int firstChairLocalCoinsTv = 2131362354;

    public static int firstChairLocalIv = 2131362355;

    public static int firstChairLocalNameTv = 2131362356;

    public static int firstChairRemortCoinsTv = 2131362357;

    public static int firstChairRemortIV = 2131362358;

    public static int firstChairRemortTv = 2131362359;

    public static int firstCoinsTv = 2131362360;

    public static int firstDisplayNameTv = 2131362361;

    public static int firstFrameIvD = 2131362362;

    public static int firstIv = 2131362363;

    public static int firstUniqueIdTv = 2131362364;

    public static int fiveIv = 2131362370;

    public static int flagIv = 2131362372;

    public static int flashMsgContentFL = 2131362373;

    public static int flashMsgContentFL1 = 2131362374;

    public static int flashMsgContentFL2 = 2131362375;

    public static int flashMsgContentFL3 = 2131362376;

    public static int flashMsgFL = 2131362377;

    public static int flashMsgIV = 2131362378;

    public static int flashMsgIV1 = 2131362379;

    public static int flashMsgIV2 = 2131362380;

    public static int flashMsgIV3 = 2131362381;

    public static int flashMsgTv = 2131362382;

    public static int flashMsgTv1 = 2131362383;

    public static int flashMsgTv2 = 2131362384;

    public static int flashMsgTv3 = 2131362385;

    public static int flashTv = 2131362386;

    public static int flashbackIv = 2131362387;

    public static int flashbackLayout = 2131362388;

    public static int followAndLeaveBtn = 2131362391;

    public static int followBtn = 2131362392;

    public static int followHostCv = 2131362393;

    public static int followHostIv = 2131362394;

    public static int followOpponentIv = 2131362395;

    public static int followTv = 2131362396;

    public static int followersCountTv = 2131362397;

    public static int followersLL = 2131362398;

    public static int followersTv = 2131362399;

    public static int followingsLL = 2131362400;

    public static int followingsRoomCv = 2131362401;

    public static int followingsTv = 2131362402;

    public static int forgotPasswordTv = 2131362404;

    public static int fourIv = 2131362405;

    public static int fourthChairLocalCoinsTv = 2131362406;

    public static int fourthChairLocalIv = 2131362407;

    public static int fourthChairLocalTv = 2131362408;

    public static int fourthChairRemortCoinsTv = 2131362409;

    public static int fourthChairRemortIV = 2131362410;

    public static int fourthChairRemortTv = 2131362411;

    public static int fragContainer = 2131362412;

    public static int frameFL = 2131362414;

    public static int frameIv = 2131362415;

    public static int frameIvD = 2131362416;

    public static int fraudListLL = 2131362417;

    public static int fraudListTv = 2131362418;

    public static int fraudListTvD = 2131362419;

    public static int friendIv = 2131362420;

    public static int friendOnlineSw = 2131362421;

    public static int friendTv = 2131362422;

    public static int friendsLL = 2131362423;

    public static int friendsTv = 2131362424;

    public static int fullHd = 2131362432;

    public static int galleryIv = 2131362434;

    public static int galleryTv = 2131362435;

    public static int gameCv = 2131362436;

    public static int gameLL = 2131362437;

    public static int gamecontainer = 2131362438;

    public static int gamesCv = 2131362439;

    public static int gamesRv = 2131362440;

    public static int genderIv = 2131362441;

    public static int genderLL = 2131362442;

    public static int genderRg = 2131362443;

    public static int genderTv = 2131362444;

    public static int gifIv = 2131362447;

    public static int giftIv = 2131362448;

    public static int giftLL = 2131362449;

    public static int giftTv = 2131362450;

    public static int gifterLucky = 2131362451;

    public static int gifterRankTv = 2131362452;

    public static int gifterTimeTv = 2131362453;

    public static int giftsCv = 2131362454;

    public static int giftsRv = 2131362455;

    public static int goBackBtn = 2131362461;

    public static int goBackTv = 2131362462;

    public static int goLiveBtn = 2131362463;

    public static int goLiveRb = 2131362464;

    public static int goldButton = 2131362465;

    public static int goldTv = 2131362466;

    public static int googleBtn = 2131362468;

    public static int googlePayTv = 2131362469;

    public static int googleSw = 2131362470;

    public static int guestJoinLL = 2131362476;

    public static int guestListHeadingTv = 2131362477;

    public static int guestListRv = 2131362478;

    public static int hd = 2131362480;

    public static int headerLL = 2131362481;

    public static int headingTv = 2131362483;

    public static int helpAndSupportTv = 2131362484;

    public static int helpLL = 2131362485;

    public static int helpTv = 2131362486;

    public static int hindiRb = 2131362490;

    public static int historyTv = 2131362491;

    public static int homeFragContainer = 2131362494;

    public static int homeIv = 2131362495;

    public static int homeLayout = 2131362496;

    public static int homeTv = 2131362497;

    public static int homeTvD = 2131362498;

    public static int hostIv = 2131362502;

    public static int hostNameTv = 2131362503;

    public static int idEt = 2131362507;

    public static int idIL = 2131362508;

    public static int image = 2131362512;

    public static int imageThey = 2131362513;

    public static int image_url_tag = 2131362516;

    public static int imagesLL = 2131362517;

    public static int inboxCv = 2131362521;

    public static int inboxTv = 2131362522;

    public static int indiaRb = 2131362525;

    public static int individualCameraCv = 2131362526;

    public static int individualCameraIv = 2131362527;

    public static int individualMicCv = 2131362528;

    public static int individualMicIv = 2131362529;

    public static int individualVideoViewFL = 2131362530;

    public static int infoIv = 2131362532;

    public static int inviteFriendLL = 2131362535;

    public static int inviteFriendTv = 2131362536;

    public static int itemLL = 2131362540;

    public static int itemNameTv = 2131362541;

    public static int itemPriceTv = 2131362542;

    public static int iv = 2131362544;

    public static int iv1 = 2131362545;

    public static int iv2 = 2131362546;

    public static int ivBg = 2131362547;

    public static int ivCountTv = 2131362548;

    public static int ivEqualizer = 2131362549;

    public static int ivFL = 2131362550;

    public static int ivLogo = 2131362551;

    public static int ivNext = 2131362552;

    public static int ivPlayPause = 2131362553;

    public static int ivPrevious = 2131362554;

    public static int ivRv = 2131362555;

    public static int ivSplashBg = 2131362556;

    public static int joinBtn = 2131362558;

    public static int joinCallCv = 2131362559;

    public static int joinCallTv = 2131362560;

    public static int joinRequestIndicatorView = 2131362561;

    public static int joinRoomAnimationSw = 2131362562;

    public static int joiningDisabledTv = 2131362563;

    public static int joiningSw = 2131362564;

    public static int kTv = 2131362567;

    public static int kickOutTv = 2131362568;

    public static int languageLL = 2131362570;

    public static int languageTv = 2131362571;

    public static int lastChatTv = 2131362572;

    public static int lastMsgTimeTv = 2131362573;

    public static int lastMsgTv = 2131362574;

    public static int lavSpeakerIndicator = 2131362575;

    public static int leaderboardIv = 2131362581;

    public static int leaderboardLL = 2131362582;

    public static int leaderboardTopIv = 2131362583;

    public static int leaderboardTv = 2131362584;

    public static int leaderboardTvD = 2131362585;

    public static int leaveBtn = 2131362586;

    public static int leaveRoomTv = 2131362587;

    public static int leaveSeatTv = 2131362588;

    public static int levelContainer = 2131362592;

    public static int likeCountTv = 2131362594;

    public static int likeIv = 2131362595;

    public static int list = 2131362601;

    public static int liveDataLL = 2131362604;

    public static int liveDataTv = 2131362605;

    public static int liveTv = 2131362606;

    public static int llMain = 2131362607;

    public static int llPoorConnection = 2131362608;

    public static int localCoinCountTv = 2131362614;

    public static int localConfettiAnimView = 2131362615;

    public static int localDisplayNameTv = 2131362616;

    public static int localProfileIv = 2131362617;

    public static int localStatusTv = 2131362618;

    public static int localUserIv = 2131362619;

    public static int localUserNameTv = 2131362620;

    public static int lockLL = 2131362621;

    public static int loginBtn = 2131362622;

    public static int logoIv = 2131362623;

    public static int logoutIv = 2131362624;

    public static int logoutTv = 2131362625;

    public static int logoutTvD = 2131362626;

    public static int lottieAnimView = 2131362627;

    public static int lvlBgIv = 2131362629;

    public static int lvlLL = 2131362630;

    public static int lvlTv = 2131362631;

    public static int main = 2131362633;

    public static int maleRb = 2131362634;

    public static int meLL = 2131362660;

    public static int menuBottomSheet = 2131362662;

    public static int menuIv = 2131362663;

    public static int messageSoundsSw = 2131362665;

    public static int messageTv = 2131362666;

    public static int messagesIv = 2131362667;

    public static int messagesLayout = 2131362668;

    public static int micCv = 2131362669;

    public static int micIv = 2131362670;

    public static int monthYearTv = 2131362674;

    public static int moreCountTv = 2131362681;

    public static int moreCv = 2131362682;

    public static int msg = 2131362684;

    public static int msgEt = 2131362685;

    public static int msgIL = 2131362686;

    public static int msgTheyTv = 2131362687;

    public static int msgTv = 2131362688;

    public static int musicCv = 2131362712;

    public static int musicLL = 2131362713;

    public static int muteUnmuteTv = 2131362714;

    public static int myAccountTv = 2131362715;

    public static int myRoomLL = 2131362716;

    public static int nameEt = 2131362717;

    public static int nameIL = 2131362718;

    public static int nameTv = 2131362719;

    public static int negBtn = 2131362730;

    public static int negTv = 2131362731;

    public static int nestedScrollViewD = 2131362732;

    public static int newGameTv = 2131362736;

    public static int nextFab = 2131362737;

    public static int nextLvlTv = 2131362738;

    public static int noBadgesTv = 2131362739;

    public static int noDataInclude = 2131362740;

    public static int noDataIv = 2131362741;

    public static int noDataLL = 2131362742;

    public static int noDataMsgTv = 2131362743;

    public static int noDataTv = 2131362744;

    public static int noGuestsTv = 2131362745;

    public static int noMessagesLAV = 2131362746;

    public static int noPartyTv = 2131362747;

    public static int noRecommendedDataTv = 2131362748;

    public static int noWaitingListTv = 2131362751;

    public static int noteTv = 2131362755;

    public static int notiCv = 2131362756;

    public static int notiTv = 2131362757;

    public static int numCoinEt = 2131362761;

    public static int numberSp = 2131362762;

    public static int offlineAgentsTv = 2131362764;

    public static int offlineDisplayNameTv = 2131362765;

    public static int offlineLL = 2131362766;

    public static int offlineStatusTv = 2131362767;

    public static int offlineuserCv = 2131362768;

    public static int offlineuserIv = 2131362769;

    public static int okTv = 2131362770;

    public static int oldGameTv = 2131362771;

    public static int oneIv = 2131362775;

    public static int onlinePartyFL = 2131362776;

    public static int opponentNameTv = 2131362794;

    public static int optionsIv = 2131362795;

    public static int otherRb = 2131362796;

    public static int otherTv = 2131362797;

    public static int otpFiveEt = 2131362798;

    public static int otpFourEt = 2131362799;

    public static int otpOneEt = 2131362800;

    public static int otpSixEt = 2131362801;

    public static int otpTV = 2131362802;

    public static int otpThreeEt = 2131362803;

    public static int otpTwoEt = 2131362804;

    public static int overlay = 2131362809;

    public static int pFL = 2131362811;

    public static int pTv = 2131362812;

    public static int pageTitleTv = 2131362814;

    public static int pakistanRb = 2131362815;

    public static int participantCountTv = 2131362821;

    public static int passEt = 2131362822;

    public static int passIL = 2131362823;

    public static int passwordEt = 2131362824;

    public static int passwordVisibleIv = 2131362825;

    public static int passwordVisibleIvCpass = 2131362826;

    public static int paymentMethodTv = 2131362830;

    public static int paymentRg = 2131362831;

    public static int paymentsTv = 2131362832;

    public static int paymentsTvD = 2131362833;

    public static int payoutCoinsTv = 2131362834;

    public static int paytmTv = 2131362835;

    public static int pb = 2131362836;

    public static int pdFL = 2131362837;

    public static int permanentlyBannedRb = 2131362841;

    public static int phEt = 2131362842;

    public static int phIL = 2131362843;

    public static int phLL = 2131362844;

    public static int phoneEt = 2131362845;

    public static int phonePeTv = 2131362846;

    public static int phoneTv = 2131362847;

    public static int picLL = 2131362848;

    public static int piv = 2131362850;

    public static int pkArtistCV = 2131362851;

    public static int pkCv = 2131362852;

    public static int pkFL = 2131362853;

    public static int pkGifterLucky = 2131362854;

    public static int pkGifterTimeTv = 2131362855;

    public static int pkLocalChair1IV = 2131362856;

    public static int pkLocalChair2IV = 2131362857;

    public static int pkLocalChair3IV = 2131362858;

    public static int pkLocalFL = 2131362859;

    public static int pkLocalLL = 2131362860;

    public static int pkLocalVolumeCv = 2131362861;

    public static int pkProgressSb = 2131362862;

    public static int pkRemortChair1IV = 2131362863;

    public static int pkRemortChair2IV = 2131362864;

    public static int pkRemortChair3IV = 2131362865;

    public static int pkRemoteFL = 2131362866;

    public static int pkRemoteLL = 2131362867;

    public static int pkRemoteVolumeCv = 2131362868;

    public static int pkRemoteVolumeIv = 2131362869;

    public static int pkRequestBtn = 2131362870;

    public static int pkTimeTv = 2131362871;

    public static int pk_local_mic_iv = 2131362872;

    public static int placeholderView = 2131362873;

    public static int playEffectSoundSw = 2131362874;

    public static int playTv = 2131362875;

    public static int pmIv = 2131362876;

    public static int pmTv = 2131362877;

    public static int posBtn = 2131362879;

    public static int posTv = 2131362880;

    public static int postIv = 2131362882;

    public static int postIv2 = 2131362883;

    public static int postIv2v = 2131362884;

    public static int postIv3 = 2131362885;

    public static int ppSp = 2131362887;

    public static int presenceCv = 2131362889;

    public static int priceTv = 2131362891;

    public static int privacyLL = 2131362892;

    public static int privacyPolicyTvD = 2131362893;

    public static int privacySp = 2131362894;

    public static int privacySw = 2131362895;

    public static int privacyTv = 2131362896;

    public static int privateCtv = 2131362897;

    public static int proceedBtn = 2131362898;

    public static int profileHIv = 2131362899;

    public static int profileIv = 2131362900;

    public static int profileIvD = 2131362901;

    public static int profileLayout = 2131362902;

    public static int profileTvD = 2131362903;

    public static int progress = 2131362904;

    public static int progressBar = 2131362905;

    public static int progressFL = 2131362906;

    public static int progressLL = 2131362907;

    public static int promotionalNotificationsSw = 2131362910;

    public static int publicCtv = 2131362911;

    public static int publicProfileLL = 2131362912;

    public static int purposeTv = 2131362913;

    public static int questionTv = 2131362914;

    public static int randomTv = 2131362916;

    public static int rankTv = 2131362917;

    public static int rateUsTv = 2131362918;

    public static int rateUsTvD = 2131362919;

    public static int ratingBar = 2131362920;

    public static int rb = 2131362922;

    public static int readMoreTv = 2131362923;

    public static int receivedCoinTv = 2131362924;

    public static int receiversRv = 2131362925;

    public static int recipientBadgeIv = 2131362926;

    public static int recipientDisplayNameTv = 2131362927;

    public static int recipientIv = 2131362928;

    public static int recommendedRv = 2131362929;

    public static int rednessSb = 2131362933;

    public static int rednessValTv = 2131362934;

    public static int rejectIv = 2131362935;

    public static int remarksTv = 2131362937;

    public static int remortProfileIv = 2131362938;

    public static int remortUserNameTv = 2131362939;

    public static int remoteCoinCountTv = 2131362940;

    public static int remoteConfettiAnimView = 2131362941;

    public static int remoteDisplayNameTv = 2131362942;

    public static int remoteProfileIv = 2131362943;

    public static int remoteStatusTv = 2131362944;

    public static int remoteUserIv = 2131362945;

    public static int removeBtn = 2131362946;

    public static int removeIBtn = 2131362947;

    public static int removeIv = 2131362948;

    public static int removePasswordTv = 2131362949;

    public static int replyCv = 2131362951;

    public static int reportBtn = 2131362952;

    public static int reportLL = 2131362953;

    public static int requestBtn = 2131362955;

    public static int requestStatusTv = 2131362956;

    public static int requestToGoLiveTv = 2131362957;

    public static int resendBtn = 2131362958;

    public static int resetBtn = 2131362959;

    public static int reviewsTv = 2131362964;

    public static int rewarRv = 2131362965;

    public static int rewardMessageRv = 2131362966;

    public static int rewardMessageTv = 2131362967;

    public static int rewardTv = 2131362968;

    public static int rg = 2131362969;

    public static int ribonIv = 2131362970;

    public static int rlpDescTv = 2131362978;

    public static int rlpIv = 2131362979;

    public static int rlpLL = 2131362980;

    public static int rlpSiteNameTv = 2131362981;

    public static int roomAdminTv = 2131362982;

    public static int roomCountTv = 2131362983;

    public static int roomCreationFromFriendSw = 2131362984;

    public static int roomEffectLL = 2131362985;

    public static int roomEffectTv = 2131362986;

    public static int roomEnterAnimationSw = 2131362987;

    public static int roomIv = 2131362988;

    public static int roomManagementLL = 2131362989;

    public static int roomNameEt = 2131362990;

    public static int roomNameTv = 2131362991;

    public static int roomParticipantsRv = 2131362992;

    public static int roomPasswordEt = 2131362993;

    public static int roomSettingsBS = 2131362994;

    public static int roomSettingsCv = 2131362995;

    public static int roomTitleEt = 2131362996;

    public static int roomTitleTv = 2131362997;

    public static int roomTypeIv = 2131362998;

    public static int roomTypeLL = 2131362999;

    public static int roomTypeSp = 2131363000;

    public static int root = 2131363001;

    public static int rootLL = 2131363002;

    public static int rootView = 2131363003;

    public static int rowLl = 2131363005;

    public static int rulesTimeTv = 2131363007;

    public static int rulesTv = 2131363008;

    public static int rv = 2131363009;

    public static int searchBtn = 2131363021;

    public static int searchEt = 2131363022;

    public static int searchFL = 2131363023;

    public static int searchLL = 2131363024;

    public static int searchTopTv = 2131363025;

    public static int searchTv = 2131363026;

    public static int seatCountTv = 2131363037;

    public static int seatLockIv = 2131363038;

    public static int secondChairLocalCoinsTv = 2131363039;

    public static int secondChairLocalIv = 2131363040;

    public static int secondChairLocalTv = 2131363041;

    public static int secondChairRemortCoinsTv = 2131363042;

    public static int secondChairRemortIV = 2131363043;

    public static int secondChairRemortTv = 2131363044;

    public static int secondCoinsTv = 2131363045;

    public static int secondDisplayNameTv = 2131363046;

    public static int secondFrameIvD = 2131363047;

    public static int secondIv = 2131363048;

    public static int secondUniqueIdTv = 2131363049;

    public static int securityTv = 2131363050;

    public static int selectFriendLL = 2131363051;

    public static int selectedImageView = 2131363054;

    public static int sendBtn = 2131363056;

    public static int sendGiftPd = 2131363057;

    public static int sendIv = 2131363058;

    public static int sendOtpBtn = 2131363059;

    public static int sendRequestBtn = 2131363060;

    public static int settingsIv = 2131363061;

    public static int shareCv = 2131363062;

    public static int shareIv = 2131363063;

    public static int sharpnessSb = 2131363066;

    public static int sharpnessValTv = 2131363067;

    public static int silverButton = 2131363072;

    public static int silverTv = 2131363073;

    public static int skinProtectSb = 2131363075;

    public static int skinProtectValTv = 2131363076;

    public static int skipBtn = 2131363077;

    public static int skyTv = 2131363080;

    public static int smoothnessSb = 2131363082;

    public static int smoothnessValTv = 2131363083;

    public static int speakerIndicator = 2131363091;

    public static int speakerIndicatorFL = 2131363092;

    public static int speakerIndicatorRv = 2131363093;

    public static int spentCoinTv = 2131363095;

    public static int srl = 2131363105;

    public static int srlTv = 2131363106;

    public static int standard = 2131363107;

    public static int starIV = 2131363108;

    public static int starLL = 2131363109;

    public static int starLevelTv = 2131363110;

    public static int statusPG = 2131363118;

    public static int statusTv = 2131363119;

    public static int streamQualityTv = 2131363122;

    public static int streamTimeTv = 2131363123;

    public static int streamTypeIv = 2131363124;

    public static int streamTypeLL = 2131363125;

    public static int streamTypeSp = 2131363126;

    public static int streamTypeTv = 2131363127;

    public static int streamingLL = 2131363128;

    public static int streamingTv = 2131363129;

    public static int submitBtn = 2131363132;

    public static int suggestionRv = 2131363134;

    public static int svgaIv = 2131363136;

    public static int swipeRefreshLayout = 2131363138;

    public static int tabLayout = 2131363139;

    public static int tabTv = 2131363141;

    public static int tcCb = 2131363157;

    public static int tcTv = 2131363158;

    public static int tdsLL = 2131363159;

    public static int tdsV = 2131363160;

    public static int termsCb = 2131363161;

    public static int termsTv = 2131363162;

    public static int termsTvD = 2131363163;

    public static int testOtpTv = 2131363164;

    public static int textView = 2131363172;

    public static int themeLL = 2131363187;

    public static int theyLL = 2131363188;

    public static int thirdChairLocalCoinsTv = 2131363190;

    public static int thirdChairLocalIv = 2131363191;

    public static int thirdChairLocalTv = 2131363192;

    public static int thirdChairRemortCoinsTv = 2131363193;

    public static int thirdChairRemortIv = 2131363194;

    public static int thirdChairRemortTv = 2131363195;

    public static int thirdCoinsTv = 2131363196;

    public static int thirdDisplayNameTv = 2131363197;

    public static int thirdFrameIvD = 2131363198;

    public static int thirdIv = 2131363199;

    public static int thirdUniqueIdTv = 2131363200;

    public static int thirtyMinsRb = 2131363201;

    public static int threeAndPlusLL = 2131363202;

    public static int threeIv = 2131363203;

    public static int timeEt = 2131363205;

    public static int timeTheyTv = 2131363206;

    public static int timeTv = 2131363207;

    public static int titleTv = 2131363210;

    public static int toAgencyCV = 2131363212;

    public static int toArtistCV = 2131363213;

    public static int toGifterCV = 2131363214;

    public static int topLL = 2131363217;

    public static int topUpLL = 2131363219;

    public static int topUpNowTv = 2131363220;

    public static int topUpTv = 2131363221;

    public static int topUpTvD = 2131363222;

    public static int totalEarnedTv = 2131363224;

    public static int totalWinningTv = 2131363225;

    public static int transactionIdTv = 2131363227;

    public static int treasureHuntCv = 2131363238;

    public static int tv = 2131363240;

    public static int tvArtist = 2131363241;

    public static int tvEmail = 2131363242;

    public static int tvPoorConnection = 2131363243;

    public static int tvTitle = 2131363244;

    public static int twelveHrsRb = 2131363246;

    public static int twoIv = 2131363247;

    public static int typeIv = 2131363248;

    public static int typeSp = 2131363249;

    public static int typeTv = 2131363250;

    public static int unBannedTv = 2131363251;

    public static int uniqueIdTv = 2131363254;

    public static int unreadChatCountTv = 2131363256;

    public static int updateBtn = 2131363258;

    public static int updatePasswordBtn = 2131363259;

    public static int updateThemeBtn = 2131363260;

    public static int upiRb = 2131363261;

    public static int userIv = 2131363263;

    public static int userLevelTv = 2131363264;

    public static int userLevelTvD = 2131363265;

    public static int userNameTv = 2131363266;

    public static int userNameTvD = 2131363267;

    public static int userRankTv = 2131363268;

    public static int userRankTvD = 2131363269;

    public static int userSp = 2131363270;

    public static int userUniqueIdTv = 2131363271;

    public static int userUniqueIdTvD = 2131363272;

    public static int validDaysTv = 2131363273;

    public static int verifiedIv = 2131363274;

    public static int verifyBtn = 2131363275;

    public static int versionTv = 2131363276;

    public static int versionTvD = 2131363277;

    public static int videoCallIv = 2131363280;

    public static int videoOnOffTv = 2131363281;

    public static int videoParticipantsRv = 2131363282;

    public static int videoRb = 2131363283;

    public static int viewJoinReqTv = 2131363284;

    public static int viewerCountTv = 2131363293;

    public static int vipLL = 2131363294;

    public static int visitorCountTv = 2131363297;

    public static int volumeSick = 2131363298;

    public static int vp = 2131363299;

    public static int vp2 = 2131363300;

    public static int waitingListRv = 2131363301;

    public static int waitingListTv = 2131363302;

    public static int walletLL = 2131363303;

    public static int walletTv = 2131363304;

    public static int wealthLevelAnimView = 2131363305;

    public static int webView = 2131363306;

    public static int whatsappIv = 2131363308;

    public static int withdrawBtn = 2131363312;

    public static int withdrawLL = 2131363313;

    public static int withdrawalIdTv = 2131363314;

    public static int withdrawalTypeTv = 2131363315;

    public static int wv = 2131363321;

    public static int xpTv = 2131363324;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about_us = 2131558428;

    public static int activity_banned_user = 2131558429;

    public static int activity_contact_us = 2131558430;

    public static int activity_edit_profile = 2131558431;

    public static int activity_email_phone_collector = 2131558432;

    public static int activity_feedback = 2131558433;

    public static int activity_followers = 2131558434;

    public static int activity_followings = 2131558435;

    public static int activity_forgot_password = 2131558436;

    public static int activity_forgot_password_otp = 2131558437;

    public static int activity_friends = 2131558438;

    public static int activity_game_out_side_live_room = 2131558439;

    public static int activity_go_live = 2131558440;

    public static int activity_home = 2131558441;

    public static int activity_iap_products = 2131558442;

    public static int activity_intro_graphics = 2131558443;

    public static int activity_joy_sdk_game = 2131558444;

    public static int activity_live_room = 2131558445;

    public static int activity_live_rooms_of_followings = 2131558446;

    public static int activity_login = 2131558447;

    public static int activity_login_chooser = 2131558448;

    public static int activity_new_game_web_view = 2131558449;

    public static int activity_offline_agents = 2131558450;

    public static int activity_open_room_from_shared_link_handler = 2131558451;

    public static int activity_other_profile = 2131558452;

    public static int activity_otp = 2131558453;

    public static int activity_policy = 2131558454;

    public static int activity_private_chat_image_viewer = 2131558455;

    public static int activity_register = 2131558456;

    public static int activity_registration_otp = 2131558457;

    public static int activity_reset_password = 2131558458;

    public static int activity_room_admin = 2131558459;

    public static int activity_select_friend = 2131558460;

    public static int activity_splash = 2131558461;

    public static int activity_terms = 2131558462;

    public static int activity_web_view = 2131558463;

    public static int activity_withdraw = 2131558464;

    public static int activity_withdrawal_history = 2131558465;

    public static int activity_withdrawal_history_details = 2131558466;

    public static int dialog_ar_effects = 2131558487;

    public static int dialog_band_user = 2131558488;

    public static int dialog_coin_history = 2131558489;

    public static int dialog_country_picker = 2131558490;

    public static int dialog_create_room = 2131558491;

    public static int dialog_double_action = 2131558492;

    public static int dialog_editable_pk_time = 2131558493;

    public static int dialog_engagement_reward = 2131558494;

    public static int dialog_exit_pk_room = 2131558495;

    public static int dialog_exit_room = 2131558496;

    public static int dialog_live_room_details = 2131558497;

    public static int dialog_payment_amount = 2131558498;

    public static int dialog_photo_pick_take = 2131558499;

    public static int dialog_pk_result = 2131558500;

    public static int dialog_pk_timing = 2131558501;

    public static int dialog_pk_type_chooser = 2131558502;

    public static int dialog_rate_us = 2131558503;

    public static int dialog_remove_admin = 2131558504;

    public static int dialog_report_options = 2131558505;

    public static int dialog_reward_cliam = 2131558506;

    public static int dialog_room_password = 2131558507;

    public static int dialog_send_coins = 2131558508;

    public static int dialog_single_action = 2131558509;

    public static int dialog_star = 2131558510;

    public static int dialog_terms = 2131558511;

    public static int dialog_transaction_details = 2131558512;

    public static int dialog_winner = 2131558513;

    public static int dialog_withdrawal_history = 2131558514;

    public static int fragment_about_me = 2131558518;

    public static int fragment_add_post = 2131558519;

    public static int fragment_all_lead_board = 2131558520;

    public static int fragment_app_alerts = 2131558521;

    public static int fragment_badge_details = 2131558522;

    public static int fragment_badges = 2131558523;

    public static int fragment_banned_users_bs = 2131558524;

    public static int fragment_blocked_users_bs = 2131558525;

    public static int fragment_bottom_sheet_game_b_s = 2131558526;

    public static int fragment_change_password = 2131558527;

    public static int fragment_chat_keyboard = 2131558528;

    public static int fragment_clear_cache = 2131558529;

    public static int fragment_coin_history = 2131558530;

    public static int fragment_coin_recieved = 2131558531;

    public static int fragment_coin_spent = 2131558532;

    public static int fragment_earnings_lifetime = 2131558533;

    public static int fragment_earnings_this_month = 2131558534;

    public static int fragment_emoji_b_s = 2131558535;

    public static int fragment_faq = 2131558536;

    public static int fragment_followers = 2131558537;

    public static int fragment_following_posts = 2131558538;

    public static int fragment_following_users = 2131558539;

    public static int fragment_fraud_list = 2131558540;

    public static int fragment_friend_requests = 2131558541;

    public static int fragment_friends = 2131558542;

    public static int fragment_game_view = 2131558543;

    public static int fragment_games_bs = 2131558544;

    public static int fragment_garage = 2131558545;

    public static int fragment_garage_item_details = 2131558546;

    public static int fragment_gift_bs = 2131558547;

    public static int fragment_gifter_leaderboard = 2131558548;

    public static int fragment_gifts_received_and_given = 2131558549;

    public static int fragment_global = 2131558550;

    public static int fragment_go_live = 2131558551;

    public static int fragment_help_and_supprot = 2131558552;

    public static int fragment_home = 2131558553;

    public static int fragment_inbox = 2131558554;

    public static int fragment_individual = 2131558555;

    public static int fragment_intro_one = 2131558556;

    public static int fragment_intro_three = 2131558557;

    public static int fragment_intro_two = 2131558558;

    public static int fragment_join_call_details = 2131558559;

    public static int fragment_language = 2131558560;

    public static int fragment_leader_board = 2131558561;

    public static int fragment_leader_board_agency = 2131558562;

    public static int fragment_leader_board_by_type = 2131558563;

    public static int fragment_leader_board_pages = 2131558564;

    public static int fragment_level_details = 2131558565;

    public static int fragment_levels = 2131558566;

    public static int fragment_live = 2131558567;

    public static int fragment_live_data_frag = 2131558568;

    public static int fragment_live_date = 2131558569;

    public static int fragment_live_friends_p_k = 2131558570;

    public static int fragment_live_party = 2131558571;

    public static int fragment_live_room_members = 2131558572;

    public static int fragment_live_rooms_of_followings = 2131558573;

    public static int fragment_lucky_id = 2131558574;

    public static int fragment_lucky_id_item_details = 2131558575;

    public static int fragment_messages = 2131558576;

    public static int fragment_messaging_list = 2131558577;

    public static int fragment_messaging_screen = 2131558578;

    public static int fragment_messaging_with_friends = 2131558579;

    public static int fragment_music_b_s_list_dialog = 2131558580;

    public static int fragment_music_b_s_list_dialog_item = 2131558581;

    public static int fragment_my_feeds = 2131558582;

    public static int fragment_my_live = 2131558583;

    public static int fragment_my_profile = 2131558584;

    public static int fragment_new_game_b_s = 2131558585;

    public static int fragment_new_room_settings = 2131558586;

    public static int fragment_offline_agents = 2131558587;

    public static int fragment_other_profile = 2131558588;

    public static int fragment_p_k_home_leader_board = 2131558589;

    public static int fragment_party = 2131558590;

    public static int fragment_payments = 2131558591;

    public static int fragment_pk = 2131558592;

    public static int fragment_pk_leader_board_type = 2131558593;

    public static int fragment_pk_leaderboard_artist = 2131558594;

    public static int fragment_pk_leadrboard = 2131558595;

    public static int fragment_pk_list = 2131558596;

    public static int fragment_pk_type_chooser_bs = 2131558597;

    public static int fragment_post_comments = 2131558598;

    public static int fragment_post_details = 2131558599;

    public static int fragment_private_chat = 2131558600;

    public static int fragment_private_chat_screen = 2131558601;

    public static int fragment_profile_frames = 2131558602;

    public static int fragment_profile_settings = 2131558603;

    public static int fragment_random_pk = 2131558604;

    public static int fragment_recharge_history = 2131558605;

    public static int fragment_request_to_go_live = 2131558606;

    public static int fragment_reward_treasure_hunts = 2131558607;

    public static int fragment_room_admins_bs = 2131558608;

    public static int fragment_room_effects = 2131558609;

    public static int fragment_room_inbox_bs = 2131558610;

    public static int fragment_room_inbox_messages = 2131558611;

    public static int fragment_room_inbox_messaging_screen = 2131558612;

    public static int fragment_room_lock_bs = 2131558613;

    public static int fragment_room_management = 2131558614;

    public static int fragment_room_name_and_privacy = 2131558615;

    public static int fragment_room_settings = 2131558616;

    public static int fragment_room_theme_settings = 2131558617;

    public static int fragment_search = 2131558618;

    public static int fragment_search_people = 2131558619;

    public static int fragment_search_posts = 2131558620;

    public static int fragment_search_rooms = 2131558621;

    public static int fragment_select_background = 2131558622;

    public static int fragment_set_participant_count = 2131558623;

    public static int fragment_social_accounts = 2131558624;

    public static int fragment_square = 2131558625;

    public static int fragment_star_reward_b_s = 2131558626;

    public static int fragment_store = 2131558627;

    public static int fragment_stream_settings = 2131558628;

    public static int fragment_top_up = 2131558629;

    public static int fragment_top_up_store = 2131558630;

    public static int fragment_treasure_hunt_bs = 2131558631;

    public static int fragment_user_profile_bs = 2131558632;

    public static int layout_actionbar = 2131558637;

    public static int layout_beauty_controls = 2131558638;

    public static int layout_beauty_settings = 2131558639;

    public static int layout_bg_blur_controls = 2131558640;

    public static int layout_bottombar = 2131558641;

    public static int layout_color_controls = 2131558643;

    public static int layout_custom_tab = 2131558644;

    public static int layout_custom_tab_on_dark_bg = 2131558645;

    public static int layout_drawer = 2131558646;

    public static int layout_dropdown_spinner = 2131558647;

    public static int layout_home_tab = 2131558649;

    public static int layout_memory_tab = 2131558651;

    public static int layout_no_data = 2131558652;

    public static int layout_no_data_for_inbox = 2131558653;

    public static int layout_options_menu_participants = 2131558654;

    public static int layout_options_menu_room = 2131558655;

    public static int layout_profile_frame_details = 2131558657;

    public static int layout_profile_pic_with_frame_and_badge = 2131558658;

    public static int layout_progress = 2131558659;

    public static int layout_rich_link_preview = 2131558661;

    public static int layout_search_tab = 2131558663;

    public static int layout_tab = 2131558664;

    public static int layout_tab_pk = 2131558665;

    public static int layout_toast = 2131558667;

    public static int layout_user_banned_time = 2131558668;

    public static int layout_video_participants_control_actions = 2131558669;

    public static int pk_room_leaderboard = 2131558738;

    public static int reward_toast = 2131558739;

    public static int row_ar_effects = 2131558740;

    public static int row_background = 2131558741;

    public static int row_badge_profile = 2131558742;

    public static int row_badges = 2131558743;

    public static int row_banned_users = 2131558744;

    public static int row_banner = 2131558745;

    public static int row_chat_live_room_new = 2131558746;

    public static int row_chat_new = 2131558747;

    public static int row_chat_suggestions = 2131558748;

    public static int row_chats_live_room = 2131558749;

    public static int row_checked_unchecked = 2131558750;

    public static int row_coin_spend_received = 2131558751;

    public static int row_comments = 2131558752;

    public static int row_conversations_private_chat = 2131558753;

    public static int row_country = 2131558754;

    public static int row_emoji = 2131558755;

    public static int row_faq = 2131558756;

    public static int row_followers = 2131558757;

    public static int row_following_square = 2131558758;

    public static int row_fraud_or_offline_agents_list = 2131558759;

    public static int row_friend_request = 2131558760;

    public static int row_friends = 2131558761;

    public static int row_games = 2131558762;

    public static int row_garage_item = 2131558763;

    public static int row_gift_items = 2131558764;

    public static int row_gift_receiver_selection = 2131558765;

    public static int row_guest_list = 2131558766;

    public static int row_iap_items = 2131558767;

    public static int row_inbox = 2131558768;

    public static int row_inbox_message_me = 2131558769;

    public static int row_inbox_message_they = 2131558770;

    public static int row_inbox_messeges_list_item = 2131558771;

    public static int row_join_requests = 2131558772;

    public static int row_leaderboard_item = 2131558773;

    public static int row_levels = 2131558774;

    public static int row_live_friends = 2131558775;

    public static int row_live_room_participant_new = 2131558776;

    public static int row_live_room_participants = 2131558777;

    public static int row_live_room_speaker_indicator = 2131558778;

    public static int row_lucky_id = 2131558779;

    public static int row_message_me = 2131558780;

    public static int row_message_they = 2131558781;

    public static int row_messages_list_item = 2131558782;

    public static int row_payment = 2131558783;

    public static int row_pk_leaderboard_item = 2131558784;

    public static int row_pk_list = 2131558785;

    public static int row_post_and_feed = 2131558786;

    public static int row_post_images = 2131558787;

    public static int row_private_chat_image_viewer = 2131558788;

    public static int row_profile_banner = 2131558789;

    public static int row_recharge_history_list = 2131558790;

    public static int row_report_reason = 2131558791;

    public static int row_reward_message = 2131558792;

    public static int row_reward_treasurehunt = 2131558793;

    public static int row_room_admins = 2131558794;

    public static int row_room_dates = 2131558795;

    public static int row_room_gifter_leaderboard = 2131558796;

    public static int row_room_hot_party = 2131558797;

    public static int row_room_house = 2131558798;

    public static int row_room_live = 2131558799;

    public static int row_room_members = 2131558800;

    public static int row_room_participants = 2131558801;

    public static int row_room_recommended_party = 2131558802;

    public static int row_room_visitors = 2131558803;

    public static int row_rooms = 2131558804;

    public static int row_select_friend = 2131558805;

    public static int row_simple_spinner_item_on_light_bg = 2131558806;

    public static int row_video_participants = 2131558807;

    public static int row_withdrawl = 2131558808;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_popome = 2131755010;

    public static int ic_launcher_popome_foreground = 2131755011;

    public static int ic_launcher_popome_round = 2131755012;

    public static int ic_launcher_round = 2131755013;
  }

  public static final class raw {
    private raw() {}

    public static int audio_bars = 2131886081;

    public static int bg_chat = 2131886082;

    public static int button_claim = 2131886083;

    public static int circular_ripple = 2131886128;

    public static int coin_only = 2131886129;

    public static int coin_rotating = 2131886130;

    public static int coin_sound = 2131886131;

    public static int coins = 2131886132;

    public static int coins_anim = 2131886133;

    public static int confetti_effects = 2131886136;

    public static int confetti_full_screen = 2131886137;

    public static int congratulations = 2131886138;

    public static int dollar_coins_chest = 2131886139;

    public static int empty_chat_screen = 2131886140;

    public static int firework = 2131886143;

    public static int flying_message_1 = 2131886144;

    public static int game_controller = 2131886145;

    public static int gift = 2131886146;

    public static int happy_gift = 2131886147;

    public static int heart = 2131886148;

    public static int pk_vs = 2131886151;

    public static int profile_searching = 2131886152;

    public static int progress_bar = 2131886153;

    public static int progress_indicator = 2131886154;

    public static int rotating_light_in_background = 2131886155;

    public static int speaker_indicator = 2131886156;

    public static int versus_anim = 2131886157;

    public static int winner = 2131886158;
  }

  public static final class string {
    private string() {}

    public static int Coin = 2131951616;

    public static int Gift = 2131951617;

    public static int Later = 2131951618;

    public static int _0 = 2131951619;

    public static int _1 = 2131951620;

    public static int _2 = 2131951621;

    public static int _3 = 2131951622;

    public static int _500 = 2131951623;

    public static int _chat = 2131951624;

    public static int _live = 2131951625;

    public static int a_friend_created_a_live_room = 2131951626;

    public static int about = 2131951654;

    public static int about_me = 2131951655;

    public static int about_us = 2131951656;

    public static int accept = 2131951657;

    public static int account_id = 2131951658;

    public static int add_friend = 2131951659;

    public static int add_or_remove_seats_in_audio_party_room_minimum_seat_number_is_9_and_maximum_is_13 = 2131951660;

    public static int add_photo_optional = 2131951661;

    public static int add_remove_seats = 2131951662;

    public static int add_to_room_admins = 2131951663;

    public static int adjust_background_blur = 2131951664;

    public static int adjust_beauty_options = 2131951665;

    public static int adjust_color = 2131951666;

    public static int admin_list = 2131951667;

    public static int agency = 2131951668;

    public static int ago = 2131951669;

    public static int all_badges = 2131951670;

    public static int amazon_pay = 2131951671;

    public static int and = 2131951672;

    public static int app_alerts = 2131951676;

    public static int app_info = 2131951677;

    public static int app_name = 2131951678;

    public static int apply_changes = 2131951680;

    public static int are_you_sure_you_want_to_banned_this_admin = 2131951681;

    public static int are_you_sure_you_want_to_remove_this_admin = 2131951682;

    public static int artist = 2131951683;

    public static int asset_statements = 2131951684;

    public static int audio = 2131951685;

    public static int audio_time = 2131951686;

    public static int available_coins = 2131951687;

    public static int avatar = 2131951688;

    public static int back_to_login = 2131951689;

    public static int background_animation = 2131951690;

    public static int background_blur = 2131951691;

    public static int bad_request = 2131951692;

    public static int badge = 2131951693;

    public static int badges = 2131951694;

    public static int ban_user = 2131951695;

    public static int banned_for_12_hrs = 2131951696;

    public static int banned_for_30_mins = 2131951697;

    public static int banned_permanently = 2131951698;

    public static int banned_users = 2131951699;

    public static int beautification_settings = 2131951700;

    public static int beauty = 2131951701;

    public static int bengali = 2131951702;

    public static int blocked_users = 2131951703;

    public static int blur = 2131951704;

    public static int brightness = 2131951710;

    public static int buy = 2131951711;

    public static int by_continuing_you_agree_to_our = 2131951712;

    public static int cancel = 2131951720;

    public static int change_password = 2131951721;

    public static int charm = 2131951725;

    public static int chat = 2131951726;

    public static int chatting_notifications = 2131951727;

    public static int choose_how_you_want_to_go_live = 2131951728;

    public static int choose_the_language_you_are_comfortable_with = 2131951729;

    public static int choose_the_quality_you_want_to_apply_for_video_streaming = 2131951730;

    public static int choose_which_alerts_should_be_sent_to_you = 2131951731;

    public static int choose_which_effects_should_take_affect_while_you_are_in_a_live_chat_room = 2131951732;

    public static int clear_cache = 2131951733;

    public static int close = 2131951736;

    public static int coin_received = 2131951737;

    public static int coin_spent = 2131951738;

    public static int coin_transactions = 2131951739;

    public static int coins = 2131951740;

    public static int color = 2131951741;

    public static int color_enhancement = 2131951742;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951743;

    public static int com_google_firebase_crashlytics_version_control_info = 2131951744;

    public static int confirm = 2131951763;

    public static int confirm_new_password = 2131951764;

    public static int confirm_password = 2131951765;

    public static int congratulations = 2131951766;

    public static int connection_restored = 2131951767;

    public static int contact_us = 2131951768;

    public static int contact_us_msg = 2131951769;

    public static int contrast = 2131951770;

    public static int copied_to_clipboard = 2131951771;

    public static int create_a_live_audio_date_room_with_a_friend_who_is_special = 2131951773;

    public static int create_a_live_audio_or_video_party_room_to_have_fun_with_friends_or_meet_new_people = 2131951774;

    public static int create_account = 2131951775;

    public static int create_an_individual_live_audio_or_video_room_to_perform_solo = 2131951776;

    public static int create_post = 2131951777;

    public static int create_room = 2131951778;

    public static int create_your_dating_room = 2131951779;

    public static int create_your_live_room = 2131951780;

    public static int create_your_party_room = 2131951781;

    public static int current_password = 2131951790;

    public static int currently_we_are_only_supporting_upi_payment_option_other_payment_options_are_coming_soon = 2131951791;

    public static int daily = 2131951792;

    public static int date = 2131951793;

    public static int dates = 2131951794;

    public static int day = 2131951795;

    public static int days = 2131951796;

    public static int debit_credit_card_or_net_banking = 2131951797;

    public static int default_web_client_id = 2131951798;

    public static int dil = 2131951800;

    public static int display_name = 2131951802;

    public static int do_you_really_want_to_logout = 2131951803;

    public static int do_you_want_to_delete_cache = 2131951804;

    public static int do_you_want_to_follow_the_host = 2131951805;

    public static int do_you_want_to_try_again = 2131951806;

    public static int donald_rozario = 2131951807;

    public static int draw = 2131951808;

    public static int dummy_level_animation_url = 2131951809;

    public static int dummy_text_paragraph = 2131951810;

    public static int dummy_text_single_line = 2131951811;

    public static int dummy_text_two_lines = 2131951812;

    public static int dummy_text_very_long = 2131951813;

    public static int edit = 2131951814;

    public static int edit_profile = 2131951815;

    public static int elapsed_time = 2131951816;

    public static int email_address = 2131951817;

    public static int enable_or_disable_guest_joining = 2131951818;

    public static int end_live = 2131951819;

    public static int english = 2131951820;

    public static int enter_a_new_password_and_re_enter_to_confirm_it_then_submit_to_reset_your_password = 2131951821;

    public static int enter_password = 2131951822;

    public static int enter_room_password = 2131951823;

    public static int enter_the_6_digit_otp_sent_to_your_phone_number_to_verify_you_phone_number = 2131951824;

    public static int enter_the_otp_sent_to_your_phone_number_to_verify = 2131951825;

    public static int enter_your_registered_phone_number_to_get_otp_verify_the_otp_on_the_next_screen_and_then_you_will_be_able_to_reset_your_account_password = 2131951826;

    public static int err_about_me_is_empty = 2131951827;

    public static int err_agree_terms_n_conditions = 2131951828;

    public static int err_confirm_password_empty = 2131951829;

    public static int err_confirm_password_too_short = 2131951830;

    public static int err_connection_interrupted = 2131951831;

    public static int err_connection_lost = 2131951832;

    public static int err_desc_is_empty = 2131951833;

    public static int err_display_name_is_empty = 2131951834;

    public static int err_email_is_empty = 2131951835;

    public static int err_enter_a_valid_unique_id = 2131951836;

    public static int err_host_muted_participant_note = 2131951837;

    public static int err_internal_server_error = 2131951838;

    public static int err_invalid_email_address = 2131951839;

    public static int err_invalid_otp = 2131951840;

    public static int err_invalid_phone_number = 2131951841;

    public static int err_max_participant_count = 2131951842;

    public static int err_min_participant_count = 2131951843;

    public static int err_name_cannot_be_empty = 2131951844;

    public static int err_name_is_empty = 2131951845;

    public static int err_new_password_empty = 2131951846;

    public static int err_new_password_too_short = 2131951847;

    public static int err_not_enough_balance = 2131951848;

    public static int err_note_search_text_is_empty = 2131951849;

    public static int err_otp_empty = 2131951850;

    public static int err_password_empty = 2131951851;

    public static int err_password_too_short = 2131951852;

    public static int err_passwords_did_not_match = 2131951853;

    public static int err_permission_required_to_go_live = 2131951854;

    public static int err_phone_number_empty = 2131951855;

    public static int err_rating_not_provided = 2131951856;

    public static int err_request_to_go_live_is_not_accepted_yet = 2131951857;

    public static int err_room_name_is_empty = 2131951858;

    public static int event_notifications = 2131951861;

    public static int facebook_account = 2131951865;

    public static int facebook_app_id = 2131951866;

    public static int facebook_client_token = 2131951867;

    public static int faq = 2131951871;

    public static int fb_login_protocol_scheme = 2131951872;

    public static int feedback = 2131951874;

    public static int feeds = 2131951875;

    public static int female = 2131951876;

    public static int follow = 2131951877;

    public static int follow_amp_leave = 2131951878;

    public static int followed = 2131951879;

    public static int followers = 2131951880;

    public static int following = 2131951881;

    public static int following_successfully = 2131951882;

    public static int followings = 2131951883;

    public static int forgot_password = 2131951884;

    public static int frames = 2131951885;

    public static int fraud_list = 2131951886;

    public static int friend_request_accepted = 2131951887;

    public static int friend_request_sent = 2131951888;

    public static int friend_requests = 2131951889;

    public static int friends = 2131951890;

    public static int games = 2131951914;

    public static int games_are_not_available_for_now = 2131951915;

    public static int garage = 2131951916;

    public static int garage_is_empty_for_now = 2131951917;

    public static int garage_is_empty_now = 2131951918;

    public static int gcm_defaultSenderId = 2131951919;

    public static int gender = 2131951920;

    public static int gift_a_friend = 2131951921;

    public static int gifter = 2131951922;

    public static int global = 2131951923;

    public static int go_back = 2131951924;

    public static int go_live = 2131951925;

    public static int go_with_the_flow = 2131951926;

    public static int google_account = 2131951927;

    public static int google_api_key = 2131951928;

    public static int google_app_id = 2131951929;

    public static int google_crash_reporting_api_key = 2131951930;

    public static int google_pay = 2131951931;

    public static int google_storage_bucket = 2131951932;

    public static int google_store = 2131951933;

    public static int grant_permission = 2131951934;

    public static int guest_list_d = 2131951935;

    public static int guest_live = 2131951936;

    public static int has_joined = 2131951937;

    public static int has_left = 2131951938;

    public static int has_rejoined = 2131951939;

    public static int hello_blank_fragment = 2131951940;

    public static int help_and_support = 2131951941;

    public static int hindi = 2131951943;

    public static int home = 2131951944;

    public static int host = 2131951945;

    public static int hot = 2131951946;

    public static int i_accept = 2131951947;

    public static int i_agree_to_the = 2131951948;

    public static int i_agree_to_the_terms_amp_conditions = 2131951949;

    public static int ignore = 2131951951;

    public static int in_the_house = 2131951952;

    public static int inbox = 2131951953;

    public static int individual = 2131951954;

    public static int individual_single_person_broadcasting_or_party_broadcast_and_allow_participants_or_date_one_to_one_by_default_its_individual = 2131951955;

    public static int invite_a_friend = 2131951956;

    public static int join_request_accepted = 2131951958;

    public static int join_requests = 2131951959;

    public static int join_room = 2131951960;

    public static int join_room_animation = 2131951961;

    public static int join_rquest_rejected = 2131951962;

    public static int joining_this_room_is_disabled_by_the_host = 2131951963;

    public static int kick_out = 2131951964;

    public static int language = 2131951965;

    public static int last_updated_on_dec_11_2022 = 2131951966;

    public static int leaderboard = 2131951967;

    public static int leave = 2131951968;

    public static int leave_from_seat = 2131951969;

    public static int leave_room = 2131951970;

    public static int let_s_get_started = 2131951971;

    public static int level = 2131951972;

    public static int level_details = 2131951973;

    public static int levels = 2131951974;

    public static int lifetime = 2131951984;

    public static int link_your_google_facebook_accounts_with_your_s_account = 2131951985;

    public static int live = 2131951986;

    public static int live_band = 2131951987;

    public static int live_chat_room_warning = 2131951988;

    public static int live_data = 2131951989;

    public static int live_data_history = 2131951990;

    public static int live_friends = 2131951991;

    public static int live_people = 2131951992;

    public static int live_session_details = 2131951993;

    public static int location = 2131951994;

    public static int lock = 2131951995;

    public static int login = 2131951996;

    public static int login_using_your_registered_phone_number = 2131951997;

    public static int login_with_facebook = 2131951998;

    public static int logout = 2131951999;

    public static int loser = 2131952000;

    public static int lucky_id = 2131952001;

    public static int lvl = 2131952002;

    public static int male = 2131952020;

    public static int me = 2131952043;

    public static int memory_freed = 2131952044;

    public static int message = 2131952045;

    public static int monthly = 2131952046;

    public static int more_than_40_chars_not_allowed = 2131952047;

    public static int music = 2131952114;

    public static int mute_unmute = 2131952115;

    public static int my_badge = 2131952116;

    public static int my_date = 2131952117;

    public static int my_level = 2131952118;

    public static int my_live = 2131952119;

    public static int my_party = 2131952120;

    public static int my_profile = 2131952121;

    public static int name = 2131952122;

    public static int new_game = 2131952125;

    public static int new_game_lobby = 2131952126;

    public static int new_password = 2131952127;

    public static int no = 2131952128;

    public static int no_account_has_been_flagged_as_fraud_yet = 2131952129;

    public static int no_backgrounds_found = 2131952130;

    public static int no_badges_earned = 2131952131;

    public static int no_conversation_found = 2131952132;

    public static int no_data_found = 2131952133;

    public static int no_data_found_please_try_another_keyword_to_search = 2131952134;

    public static int no_date_rooms_for_now = 2131952135;

    public static int no_friend_is_available_now = 2131952136;

    public static int no_guests_found = 2131952137;

    public static int no_internet = 2131952138;

    public static int no_live_people_are_available_now = 2131952139;

    public static int no_offline_agents_available_now = 2131952140;

    public static int no_opponent_found = 2131952141;

    public static int no_parties_are_available_now = 2131952142;

    public static int no_pk_found = 2131952143;

    public static int no_posts_found_please_try_another_keyword_to_search = 2131952144;

    public static int no_products_found_for_now_try_again_later = 2131952145;

    public static int no_rooms_are_available_now = 2131952147;

    public static int no_rooms_found_please_try_another_keyword_to_search = 2131952148;

    public static int none = 2131952149;

    public static int not_enough_gifts_in_backpack = 2131952150;

    public static int not_now = 2131952151;

    public static int note_accept_join_request = 2131952152;

    public static int note_audio_permission = 2131952153;

    public static int note_do_you_really_want_to_cancel_room_creation = 2131952154;

    public static int note_do_you_really_want_to_end_room = 2131952155;

    public static int note_do_you_really_want_to_leave_room = 2131952156;

    public static int note_exploere_permission_text = 2131952157;

    public static int note_feedback_shared = 2131952158;

    public static int note_gifts_will_be_available_after_participants_join = 2131952159;

    public static int note_language_change_restart_app = 2131952160;

    public static int note_must_need_permission_audio_and_camera_to_go_live = 2131952161;

    public static int note_must_need_permission_audio_to_go_live = 2131952162;

    public static int note_no_participant_to_send_s = 2131952163;

    public static int note_open_camera_text = 2131952164;

    public static int note_password_change_successful = 2131952165;

    public static int note_password_construction = 2131952166;

    public static int note_permission_never_ask = 2131952167;

    public static int note_pk_exit_warning = 2131952168;

    public static int note_random_pk_request_sent_seuccessfully = 2131952169;

    public static int note_reject_join_request = 2131952170;

    public static int note_remove_friend_request = 2131952171;

    public static int note_room_closed = 2131952172;

    public static int note_sending_coin_will_available_after_participants_join = 2131952173;

    public static int note_tap_to_select_friend = 2131952174;

    public static int note_video_quality_full_hd = 2131952175;

    public static int note_video_quality_hd = 2131952176;

    public static int note_video_quality_standard = 2131952177;

    public static int note_you_need_to_have_a_friend_and_selected_to_continue = 2131952178;

    public static int number_of_coins = 2131952179;

    public static int o = 2131952180;

    public static int offline = 2131952181;

    public static int offline_agents = 2131952182;

    public static int ok = 2131952183;

    public static int old_game = 2131952184;

    public static int online_friends_notifications = 2131952185;

    public static int opponent_found = 2131952186;

    public static int or = 2131952187;

    public static int other = 2131952188;

    public static int otp_verified = 2131952189;

    public static int overview = 2131952190;

    public static int party = 2131952191;

    public static int password = 2131952192;

    public static int pay_now = 2131952198;

    public static int payment_method = 2131952199;

    public static int payment_options = 2131952200;

    public static int payments = 2131952201;

    public static int paytm = 2131952202;

    public static int people = 2131952203;

    public static int phone_number = 2131952204;

    public static int phonepe = 2131952205;

    public static int pick_a_photo = 2131952206;

    public static int pk = 2131952208;

    public static int pk_result = 2131952209;

    public static int platform = 2131952210;

    public static int play = 2131952211;

    public static int play_effect_sounds = 2131952212;

    public static int play_message_incoming_outgoing_sounds = 2131952213;

    public static int please_agree_terms_conditions = 2131952214;

    public static int please_create_your_account_and_enjoy_live_chat_or_audio_party = 2131952215;

    public static int please_enter_number_of_coins = 2131952216;

    public static int please_enter_password_to_join_the_room = 2131952217;

    public static int please_enter_the_amount_you_want_to_recharge_rs_1_1_coin = 2131952218;

    public static int please_select_a_friend = 2131952219;

    public static int please_select_a_gift = 2131952220;

    public static int please_select_a_receiver = 2131952221;

    public static int please_select_receiver_and_enter_number_of_coins_to_send = 2131952222;

    public static int please_select_your_preference_to_go_live_with_video_or_audio_stream_by_default_its_audio = 2131952223;

    public static int please_wait_sending_gift_s = 2131952224;

    public static int please_wait_setting_up_pk_room = 2131952225;

    public static int poor_connection = 2131952226;

    public static int popo = 2131952227;

    public static int posts = 2131952228;

    public static int privacy_policy = 2131952229;

    public static int private_room = 2131952230;

    public static int private_rooms_are_only_visible_to_your_friends_and_followers_where_public_rooms_are_visible_to_everyone_on_the_platform = 2131952231;

    public static int proceed = 2131952232;

    public static int profile = 2131952233;

    public static int profile_details = 2131952234;

    public static int project_id = 2131952235;

    public static int promotional_notifications = 2131952236;

    public static int protect_skin = 2131952237;

    public static int public_profile = 2131952238;

    public static int public_room = 2131952239;

    public static int public_type = 2131952240;

    public static int random = 2131952241;

    public static int random_pk = 2131952242;

    public static int rank = 2131952243;

    public static int rate_now = 2131952244;

    public static int rate_us = 2131952245;

    public static int read_less = 2131952246;

    public static int read_more = 2131952247;

    public static int received_coin = 2131952248;

    public static int received_in = 2131952249;

    public static int recommended = 2131952250;

    public static int redness = 2131952251;

    public static int remove = 2131952252;

    public static int remove_from_room_admins = 2131952253;

    public static int remove_password = 2131952254;

    public static int report_or_block = 2131952255;

    public static int request_to_go_live = 2131952256;

    public static int request_to_have_the_permission_to_go_live_once_permission_is_granted_you_will_be_able_to_create_live_room_and_host_them = 2131952257;

    public static int resend_in = 2131952258;

    public static int resend_otp = 2131952259;

    public static int reset = 2131952260;

    public static int reset_password = 2131952261;

    public static int resolution_full_hd_1080p = 2131952262;

    public static int resolution_hd_720p = 2131952263;

    public static int resolution_standard_480p = 2131952264;

    public static int reviews = 2131952265;

    public static int room_admins = 2131952266;

    public static int room_closed_successfully = 2131952267;

    public static int room_effects = 2131952268;

    public static int room_enter_animation = 2131952269;

    public static int room_mangement = 2131952270;

    public static int room_members = 2131952271;

    public static int room_name = 2131952272;

    public static int room_privacy_type = 2131952273;

    public static int room_settings = 2131952274;

    public static int room_theme = 2131952275;

    public static int room_title = 2131952276;

    public static int rooms = 2131952277;

    public static int rupees_symbol = 2131952278;

    public static int say_hi = 2131952279;

    public static int say_something = 2131952280;

    public static int search = 2131952281;

    public static int searching_for_opponent = 2131952285;

    public static int select_a_background = 2131952288;

    public static int select_a_friend = 2131952289;

    public static int select_an_option = 2131952290;

    public static int select_duration = 2131952292;

    public static int select_post_privacy_type = 2131952293;

    public static int select_room_type = 2131952294;

    public static int select_stream_type = 2131952295;

    public static int self_harm = 2131952296;

    public static int send = 2131952297;

    public static int send_otp = 2131952298;

    public static int send_request = 2131952299;

    public static int server_maintenance_is_in_progress_try_after_a_while = 2131952300;

    public static int session_expired_login_again = 2131952301;

    public static int set_room_privacy = 2131952302;

    public static int settings = 2131952303;

    public static int settings_room_password = 2131952304;

    public static int share_your_valuable_feedback_with_us_to_help_us_improve_our_services = 2131952305;

    public static int sharpness = 2131952306;

    public static int sign_in_with_google = 2131952309;

    public static int sign_in_with_phone_number = 2131952310;

    public static int skip = 2131952311;

    public static int smoothness = 2131952312;

    public static int social_accounts = 2131952313;

    public static int something_went_wrong_try_later = 2131952314;

    public static int sorry_not_enough_coins_top_up_and_try_again = 2131952315;

    public static int sorry_you_were_kicked_out_of_this_room = 2131952316;

    public static int spent_coin = 2131952317;

    public static int spent_on = 2131952318;

    public static int spinner_hint_item_01 = 2131952319;

    public static int square = 2131952320;

    public static int store = 2131952322;

    public static int streaming_quality = 2131952323;

    public static int submit = 2131952324;

    public static int successfully_removed_from_friend_list = 2131952325;

    public static int successfully_unfollowed = 2131952326;

    public static int take_a_photo = 2131952327;

    public static int tap_the_button_to_select_friend_to_create_a_date_room = 2131952328;

    public static int teen_patti = 2131952329;

    public static int terms_amp_conditions = 2131952330;

    public static int terms_not_agreed = 2131952331;

    public static int theme = 2131952332;

    public static int these_are_our_offline_agents_that_will_help_you_offline_to_recharge_and_more = 2131952333;

    public static int these_users_are_marked_as_fraud_and_are_being_watched_they_will_be_banned_permanently_if_any_further_violation_noticed = 2131952334;

    public static int this_month = 2131952335;

    public static int today = 2131952336;

    public static int top_up = 2131952337;

    public static int top_up_now = 2131952338;

    public static int top_up_store = 2131952339;

    public static int total_rooms_created = 2131952340;

    public static int total_stream_time = 2131952341;

    public static int unfollow = 2131952342;

    public static int unfriend = 2131952343;

    public static int update = 2131952344;

    public static int update_profile = 2131952345;

    public static int url_not_found = 2131952346;

    public static int user_band = 2131952347;

    public static int user_management = 2131952348;

    public static int valid_days = 2131952349;

    public static int verify = 2131952350;

    public static int verify_otp = 2131952351;

    public static int version_s = 2131952352;

    public static int video = 2131952353;

    public static int video_on_off = 2131952354;

    public static int video_time = 2131952355;

    public static int view_join_requests = 2131952356;

    public static int viewers = 2131952357;

    public static int vs = 2131952358;

    public static int waiting_list_d = 2131952359;

    public static int waiting_list_is_empty = 2131952360;

    public static int wealth = 2131952361;

    public static int weekly = 2131952362;

    public static int what_s_on_your_mind = 2131952363;

    public static int when_you_press_the_random_pk_button_a_request_to_join_pk_will_be_sent_to_all_live_performers_who_are_currently_performing_in_live_individual_video_rooms = 2131952364;

    public static int winner = 2131952365;

    public static int with_a_friend = 2131952366;

    public static int write_your_feed_back_here = 2131952367;

    public static int yes = 2131952368;

    public static int you_already_have_the_permission_to_go_live_please_go_to_my_activity_section_to_create_your_live_room = 2131952369;

    public static int you_do_not_have_any_followers_yet = 2131952370;

    public static int you_dont_have_this_gift_in_backpack = 2131952371;

    public static int you_have_not_made_any_payment_yet = 2131952372;

    public static int you_have_not_posted_any_yet = 2131952373;

    public static int you_have_requested_already = 2131952374;

    public static int you_ve_earned = 2131952375;

    public static int you_win = 2131952376;

    public static int your_comment_here = 2131952377;

    public static int your_inbox_is_empty = 2131952378;

    public static int your_lifetime_earnings = 2131952379;

    public static int your_luck_id = 2131952380;

    public static int your_request_is_pending_decision_you_will_be_notified_once_its_approved_or_rejected = 2131952381;

    public static int your_total_earning = 2131952382;
  }

  public static final class style {
    private style() {}

    public static int CustomBottomSheetDialogTheme = 2132017445;

    public static int CustomBottomSheetDialogThemeMusic = 2132017446;

    public static int CustomBottomSheetMusicStyle = 2132017447;

    public static int CustomBottomSheetStyle = 2132017448;

    public static int RoundedHorizontalProgress = 2132017489;

    public static int TabTextAppearance = 2132017598;

    public static int TabTextAppearanceGifts = 2132017599;

    public static int Theme_Auth_Fullscreen = 2132017777;

    public static int Theme_HomeTab_TextAppearance = 2132017785;

    public static int Theme_LetsChat = 2132017786;

    public static int Theme_LetsChat_ChatRoom = 2132017787;

    public static int Theme_Transparent = 2132017866;

    public static int live_room_dialog = 2132018411;
  }

  public static final class xml {
    private xml() {}

    public static int data_extraction_rules = 2132148225;

    public static int file_paths = 2132148226;
  }
}
