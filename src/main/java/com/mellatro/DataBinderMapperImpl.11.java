package com.mellatro;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * The only member shown is the id-to-name table below, which is built once when its holder class
 * is first loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps data binding property ids to their property names. */
  private static class InnerBrLookup {
    /**
     * Initial capacity 145 equals the number of entries, ids 0 through 144, so the static block
     * fills the array without it having to grow. If an entry is added, raise this number with it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(145);

    static {
      // Id 0 is the data binding "_all" id, which stands for every property changing at once
      // rather than one named property. It must stay at key 0.
      sKeys.put(0, "_all");
      // Keys are put in strictly ascending order with no gaps. SparseArray keeps its keys sorted,
      // so each put lands at the end without shifting earlier entries. The names after "_all" run
      // alphabetically, which fixes each one's id; inserting a name in the middle moves every
      // later id by one.
      sKeys.put(1, "badgeUrl");
      sKeys.put(2, "boldTitle");
      sKeys.put(3, "boldTitleSize");
      sKeys.put(4, "buttonText");
      sKeys.put(5, "buttonTitle");
      sKeys.put(6, "canDelete");
      sKeys.put(7, "canEdit");
      sKeys.put(8, "canReport");
      sKeys.put(9, "checked");
      sKeys.put(10, "comment");
      sKeys.put(11, "count");
      sKeys.put(12, "countDownTimeMillis");
      sKeys.put(13, "counterTextSize");
      sKeys.put(14, "currencyUnitText");
      sKeys.put(15, "date");
      sKeys.put(16, "disabledText");
      sKeys.put(17, "displayName");
      sKeys.put(18, "displayTitle");
      sKeys.put(19, "drawableIcon");
      sKeys.put(20, "drawableRes");
      sKeys.put(21, "emptyImage");
      sKeys.put(22, "enabledComment");
      sKeys.put(23, "enabledReply");
      sKeys.put(24, "errorText");
      sKeys.put(25, "hasMenu");
      sKeys.put(26, "hasPostUserRoleLabel");
      sKeys.put(27, "hasVisibilityLabel");
      sKeys.put(28, "headers");
      sKeys.put(29, "hideBottomDivider");
      sKeys.put(30, "hintText");
      sKeys.put(31, "htmlConverter");
      sKeys.put(32, "iconCircleCover");
      sKeys.put(33, "iconHeight");
      sKeys.put(34, "iconImageUrl");
      sKeys.put(35, "iconRadius");
      sKeys.put(36, "iconUrl");
      sKeys.put(37, "iconWidth");
      sKeys.put(38, "imageUrl");
      sKeys.put(39, "inputText");
      sKeys.put(40, "isBold");
      sKeys.put(41, "isChecked");
      sKeys.put(42, "isDark");
      sKeys.put(43, "isDefaultColor");
      sKeys.put(44, "isFollowing");
      sKeys.put(45, "isLiked");
      sKeys.put(46, "isListEnd");
      sKeys.put(47, "isNeedBottomDivider");
      sKeys.put(48, "isNeedDivider");
      sKeys.put(49, "isNeedTopDivider");
      sKeys.put(50, "isOffTextColor");
      sKeys.put(51, "isOn");
      sKeys.put(52, "isOnTextColor");
      sKeys.put(53, "isRadius12");
      sKeys.put(54, "isReply");
      sKeys.put(55, "isSponsored");
      sKeys.put(56, "isValidProBadge");
      sKeys.put(57, "isValidThumbnailUrl");
      sKeys.put(58, "isVisibleDelete");
      sKeys.put(59, "keyboardVisible");
      sKeys.put(60, "label");
      sKeys.put(61, "labelTextSize");
      sKeys.put(62, "labelVisible");
      sKeys.put(63, "likeCount");
      sKeys.put(64, "maxError");
      sKeys.put(65, "memberCounts");
      sKeys.put(66, "mentionListPaddingTop");
      sKeys.put(67, "mentionListVisible");
      sKeys.put(68, "movieTitle");
      sKeys.put(69, "name");
      sKeys.put(70, "needPlayIcon");
      sKeys.put(71, "needWhitePadding");
      sKeys.put(72, "onClick");
      sKeys.put(73, "onClickArticle");
      sKeys.put(74, "onClickBox");
      sKeys.put(75, "onClickCancel");
      sKeys.put(76, "onClickCopy");
      sKeys.put(77, "onClickDelete");
      sKeys.put(78, "onClickEdit");
      sKeys.put(79, "onClickHideKeyboard");
      sKeys.put(80, "onClickIncidentReport");
      sKeys.put(81, "onClickLike");
      sKeys.put(82, "onClickMenu");
      sKeys.put(83, "onClickMute");
      sKeys.put(84, "onClickNextMovie");
      sKeys.put(85, "onClickPost");
      sKeys.put(86, "onClickProfile");
      sKeys.put(87, "onClickRealNameRegistration");
      sKeys.put(88, "onClickReply");
      sKeys.put(89, "onClickReport");
      sKeys.put(90, "onClickUser");
      sKeys.put(91, "paddingBottom");
      sKeys.put(92, "paddingEnd");
      sKeys.put(93, "paddingStart");
      sKeys.put(94, "paddingTop");
      sKeys.put(95, "postButtonText");
      sKeys.put(96, "postUserIconUrl");
      sKeys.put(97, "postUserName");
      sKeys.put(98, "postUserRoleLabel");
      sKeys.put(99, "priceDescriptionText");
      sKeys.put(100, "priceText");
      sKeys.put(101, "priceUnitText");
      sKeys.put(102, "proBadgeUrl");
      sKeys.put(103, "publishDate");
      sKeys.put(104, "published");
      sKeys.put(105, "publisherName");
      sKeys.put(106, "ratioHeight");
      sKeys.put(107, "ratioWidth");
      sKeys.put(108, "repliedName");
      sKeys.put(109, "replyCount");
      sKeys.put(110, "seriesTitle");
      sKeys.put(111, "sharedViewModel");
      sKeys.put(112, "shouldHideDate");
      sKeys.put(113, "shouldShowDisabledContainer");
      sKeys.put(114, "shouldShowRealNameRegistrationHeader");
      sKeys.put(115, "shouldShowReplyHeader");
      sKeys.put(116, "shouldShowYearlyBadge");
      sKeys.put(117, "showFollowing");
      sKeys.put(118, "showSeparator");
      sKeys.put(119, "subTitle");
      sKeys.put(120, "subTitleSize");
      sKeys.put(121, "textColor");
      sKeys.put(122, "textOff");
      sKeys.put(123, "textOn");
      sKeys.put(124, "textRes");
      sKeys.put(125, "textSize");
      sKeys.put(126, "thumbnailUrl");
      sKeys.put(127, "title");
      sKeys.put(128, "topicIconUrl");
      sKeys.put(129, "topicName");
      sKeys.put(130, "topicPostText");
      sKeys.put(131, "topicSubscriptionLimit");
      sKeys.put(132, "topicUserBadgeUrl");
      sKeys.put(133, "topicUserDate");
      sKeys.put(134, "topicUserIconCircleCover");
      sKeys.put(135, "topicUserIconUrl");
      sKeys.put(136, "topicUserName");
      sKeys.put(137, "topicUserTitle");
      sKeys.put(138, "type");
      sKeys.put(139, "userIconUrl");
      sKeys.put(140, "userTitle");
      sKeys.put(141, "viewModel");
      sKeys.put(142, "visibility");
      sKeys.put(143, "visibilityLabel");
      // This is the highest id; an id above it, or any id with no entry, gives null from
      // SparseArray.get rather than a name.
      sKeys.put(144, "yearlyBadgeText");
    }
  }
}
