/*
 * Fixed int ids that data-binding code passes when it sets a layout variable or reports a changed
 * property; nothing in this class reads them. Counting _all at 0 and the names from badgeUrl at 1
 * to yearlyBadgeText at 144, there are 145 constants. Each is a compile-time constant, so Java
 * callers copy the number into their own bytecode, and a caller built against an earlier list
 * keeps the earlier number.
 */
package com.mellatro;

/**
 * Data-binding property ids. They are unique and run consecutively from 1 in alphabetical order of
 * name. Adding a name shifts every later value, so never store these ints or hard-code them
 * outside this class.
 */
public class BR {
  /**
   * Id 0 stands for all bindable properties at once. Notifying with it refreshes every binding
   * expression.
   */
  public static final int _all = 0;

  /**
   * Takes 1 because it is the earliest name in sort order. A new name sorting before badgeUrl
   * would take 1, and this id and every later one would move up by one.
   */
  public static final int badgeUrl = 1;

  public static final int boldTitle = 2;

  public static final int boldTitleSize = 3;

  public static final int buttonText = 4;

  public static final int buttonTitle = 5;

  public static final int canDelete = 6;

  public static final int canEdit = 7;

  public static final int canReport = 8;

  public static final int checked = 9;

  public static final int comment = 10;

  public static final int count = 11;

  public static final int countDownTimeMillis = 12;

  public static final int counterTextSize = 13;

  public static final int currencyUnitText = 14;

  public static final int date = 15;

  public static final int disabledText = 16;

  public static final int displayName = 17;

  public static final int displayTitle = 18;

  public static final int drawableIcon = 19;

  public static final int drawableRes = 20;

  public static final int emptyImage = 21;

  public static final int enabledComment = 22;

  public static final int enabledReply = 23;

  public static final int errorText = 24;

  public static final int hasMenu = 25;

  public static final int hasPostUserRoleLabel = 26;

  public static final int hasVisibilityLabel = 27;

  public static final int headers = 28;

  public static final int hideBottomDivider = 29;

  public static final int hintText = 30;

  public static final int htmlConverter = 31;

  public static final int iconCircleCover = 32;

  public static final int iconHeight = 33;

  public static final int iconImageUrl = 34;

  public static final int iconRadius = 35;

  public static final int iconUrl = 36;

  public static final int iconWidth = 37;

  public static final int imageUrl = 38;

  public static final int inputText = 39;

  /**
   * Names starting with "is" sort by those letters, not by the word after them. So isBold sits at
   * 40 under "i", far from boldTitle at 2, and the run goes on to isVisibleDelete at 58.
   */
  public static final int isBold = 40;

  public static final int isChecked = 41;

  public static final int isDark = 42;

  public static final int isDefaultColor = 43;

  public static final int isFollowing = 44;

  public static final int isLiked = 45;

  public static final int isListEnd = 46;

  public static final int isNeedBottomDivider = 47;

  public static final int isNeedDivider = 48;

  public static final int isNeedTopDivider = 49;

  public static final int isOffTextColor = 50;

  /**
   * isOffTextColor comes before isOn because "f" sorts before "n". isOn comes before isOnTextColor
   * because a name that is a prefix of another sorts first, giving 50, 51 and 52.
   */
  public static final int isOn = 51;

  public static final int isOnTextColor = 52;

  /**
   * Digits count as part of the name: "isRa" sorts before "isRe", so isRadius12 takes 53 and
   * isReply takes 54.
   */
  public static final int isRadius12 = 53;

  public static final int isReply = 54;

  public static final int isSponsored = 55;

  public static final int isValidProBadge = 56;

  public static final int isValidThumbnailUrl = 57;

  public static final int isVisibleDelete = 58;

  public static final int keyboardVisible = 59;

  public static final int label = 60;

  public static final int labelTextSize = 61;

  public static final int labelVisible = 62;

  public static final int likeCount = 63;

  public static final int maxError = 64;

  public static final int memberCounts = 65;

  public static final int mentionListPaddingTop = 66;

  public static final int mentionListVisible = 67;

  public static final int movieTitle = 68;

  /**
   * name (69) and displayName (17) are separate ids, so reporting a change under one id does not
   * stand for the other.
   */
  public static final int name = 69;

  public static final int needPlayIcon = 70;

  public static final int needWhitePadding = 71;

  /**
   * The click handlers form one block, from onClick at 72 to onClickUser at 90, only because they
   * share a prefix; the values carry no grouping of their own.
   */
  public static final int onClick = 72;

  public static final int onClickArticle = 73;

  public static final int onClickBox = 74;

  public static final int onClickCancel = 75;

  public static final int onClickCopy = 76;

  public static final int onClickDelete = 77;

  public static final int onClickEdit = 78;

  public static final int onClickHideKeyboard = 79;

  public static final int onClickIncidentReport = 80;

  public static final int onClickLike = 81;

  public static final int onClickMenu = 82;

  public static final int onClickMute = 83;

  public static final int onClickNextMovie = 84;

  public static final int onClickPost = 85;

  public static final int onClickProfile = 86;

  public static final int onClickRealNameRegistration = 87;

  public static final int onClickReply = 88;

  public static final int onClickReport = 89;

  public static final int onClickUser = 90;

  /**
   * The paddings sort Bottom, End, Start, Top, so they hold 91 to 94 by name and not by side.
   */
  public static final int paddingBottom = 91;

  public static final int paddingEnd = 92;

  public static final int paddingStart = 93;

  public static final int paddingTop = 94;

  public static final int postButtonText = 95;

  public static final int postUserIconUrl = 96;

  public static final int postUserName = 97;

  public static final int postUserRoleLabel = 98;

  public static final int priceDescriptionText = 99;

  public static final int priceText = 100;

  public static final int priceUnitText = 101;

  public static final int proBadgeUrl = 102;

  public static final int publishDate = 103;

  public static final int published = 104;

  public static final int publisherName = 105;

  public static final int ratioHeight = 106;

  public static final int ratioWidth = 107;

  public static final int repliedName = 108;

  public static final int replyCount = 109;

  public static final int seriesTitle = 110;

  /**
   * This id is separate from viewModel at 141, so a binding that holds both variables is set
   * through two ids.
   */
  public static final int sharedViewModel = 111;

  public static final int shouldHideDate = 112;

  public static final int shouldShowDisabledContainer = 113;

  public static final int shouldShowRealNameRegistrationHeader = 114;

  public static final int shouldShowReplyHeader = 115;

  public static final int shouldShowYearlyBadge = 116;

  public static final int showFollowing = 117;

  public static final int showSeparator = 118;

  public static final int subTitle = 119;

  public static final int subTitleSize = 120;

  public static final int textColor = 121;

  public static final int textOff = 122;

  public static final int textOn = 123;

  public static final int textRes = 124;

  public static final int textSize = 125;

  public static final int thumbnailUrl = 126;

  public static final int title = 127;

  public static final int topicIconUrl = 128;

  public static final int topicName = 129;

  public static final int topicPostText = 130;

  public static final int topicSubscriptionLimit = 131;

  public static final int topicUserBadgeUrl = 132;

  public static final int topicUserDate = 133;

  public static final int topicUserIconCircleCover = 134;

  public static final int topicUserIconUrl = 135;

  public static final int topicUserName = 136;

  public static final int topicUserTitle = 137;

  public static final int type = 138;

  public static final int userIconUrl = 139;

  public static final int userTitle = 140;

  /**
   * Equals viewModel in the adapters library's BR. A new name sorting before this one would move
   * it to 142, and the two copies stay equal only if both change together.
   */
  public static final int viewModel = 141;

  public static final int visibility = 142;

  /**
   * visibility (142) comes before visibilityLabel because it is the shorter prefix, which leaves
   * 143 here, one below the last id.
   */
  public static final int visibilityLabel = 143;

  /**
   * Highest id, 144. Ids above this are not defined here.
   */
  public static final int yearlyBadgeText = 144;
}
