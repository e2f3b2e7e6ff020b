package com.mellatro;

import androidx.databinding.DataBinderMapper;

/**
 * Layout codes for the androidx data binding mapper. Each private int names one layout, and these
 * constants are the only members the class declares.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes run 1, 2, 3 and so on with no gaps and no repeats, so 0 is never a code. Each value must
   * stay unique, or two layouts could not be told apart wherever a code is compared. Inserting a
   * layout in the middle means shifting every later constant up by one. For example, one new entry
   * before LAYOUT_ACTIVITYMAIN moves it from 31 to 32 and the last entry from 222 to 223.
   */
  private static final int LAYOUT_ACTIVITYADSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 2;

  private static final int LAYOUT_ACTIVITYBOOKARTICLE = 3;

  private static final int LAYOUT_ACTIVITYBOOKCOMMENTS = 4;

  private static final int LAYOUT_ACTIVITYBOOKINFO = 5;

  private static final int LAYOUT_ACTIVITYBOOTSTRAP = 6;

  private static final int LAYOUT_ACTIVITYBROWSINGHISTORY = 7;

  private static final int LAYOUT_ACTIVITYCATALOGDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCATEGORYDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCHARTMARKERVIEW = 10;

  private static final int LAYOUT_ACTIVITYCOMMUNITYALLMEMBER = 11;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCONFIRMACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYCREATEACOUNTBYEMAIL2 = 14;

  private static final int LAYOUT_ACTIVITYDACCOUNT = 15;

  private static final int LAYOUT_ACTIVITYDEBUGMENU = 16;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 17;

  private static final int LAYOUT_ACTIVITYDOWNLOADMOVIELIST = 18;

  private static final int LAYOUT_ACTIVITYEDITCAREER = 19;

  private static final int LAYOUT_ACTIVITYEDITEMAIL = 20;

  private static final int LAYOUT_ACTIVITYEDITPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 22;

  private static final int LAYOUT_ACTIVITYGOOGLE = 23;

  private static final int LAYOUT_ACTIVITYIMPORTANTNEWSLIST = 24;

  private static final int LAYOUT_ACTIVITYKEYWORDNOTICESETTING = 25;

  private static final int LAYOUT_ACTIVITYLANDING = 26;

  private static final int LAYOUT_ACTIVITYLIBRARY = 27;

  private static final int LAYOUT_ACTIVITYLINKEDIN = 28;

  private static final int LAYOUT_ACTIVITYLIVEMOVIE = 29;

  private static final int LAYOUT_ACTIVITYLOGINBYMAILLOGIN2 = 30;

  private static final int LAYOUT_ACTIVITYMAIN = 31;

  private static final int LAYOUT_ACTIVITYMUTE = 32;

  private static final int LAYOUT_ACTIVITYNAMEVERIFYSELECT = 33;

  private static final int LAYOUT_ACTIVITYNETWORKSETTINGS = 34;

  private static final int LAYOUT_ACTIVITYNEWSLETTERSETTINGS = 35;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 36;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 37;

  private static final int LAYOUT_ACTIVITYPREMIUMCONTENTSBOOK = 38;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 39;

  private static final int LAYOUT_ACTIVITYPUSHSETTINGS = 40;

  private static final int LAYOUT_ACTIVITYREALNAMECONFIRMACCOUNTRENEW = 41;

  private static final int LAYOUT_ACTIVITYREALNAMEREGISTRATION = 42;

  private static final int LAYOUT_ACTIVITYRECOMMENDMOVIES = 43;

  private static final int LAYOUT_ACTIVITYSEARCH = 44;

  private static final int LAYOUT_ACTIVITYSEARCHINTEREST = 45;

  private static final int LAYOUT_ACTIVITYSEARCHUSER = 46;

  private static final int LAYOUT_ACTIVITYSETTINGSCOMMON = 47;

  private static final int LAYOUT_ACTIVITYSIMILARCHILDNEWS = 48;

  private static final int LAYOUT_ACTIVITYSIMPLEWEB = 49;

  private static final int LAYOUT_ACTIVITYSOCIALBACKGROUND = 50;

  private static final int LAYOUT_ACTIVITYTRANCELUCENTNEWS = 51;

  private static final int LAYOUT_ACTIVITYURLPICK = 52;

  private static final int LAYOUT_ACTIVITYURLPOST = 53;

  private static final int LAYOUT_ACTIVITYUSER = 54;

  private static final int LAYOUT_ACTIVITYWATCH = 55;

  private static final int LAYOUT_ACTIVITYWATCHKEYWORDREGISTER = 56;

  /**
   * The blocks follow the name prefixes: ACTIVITY holds 1–56; BUTTON, COL and DIALOG hold 57–65;
   * FRAGMENT holds 66–139; PARTS holds 140; and ROW holds 141–222.
   */
  private static final int LAYOUT_BUTTONSOCIALPICKLARGE = 57;

  private static final int LAYOUT_COLBRIEFINGTITLE = 58;

  private static final int LAYOUT_COLDATESUBTITLE = 59;

  private static final int LAYOUT_COLPROVIDERNAME = 60;

  private static final int LAYOUT_COLTOPNEWSTITLE = 61;

  private static final int LAYOUT_DIALOGCOMMUNITYPICK = 62;

  private static final int LAYOUT_DIALOGPICKLIGHT = 63;

  private static final int LAYOUT_DIALOGSELECTTAB = 64;

  private static final int LAYOUT_DIALOGSHARE = 65;

  private static final int LAYOUT_FRAGMENTACCOUNTPAGE = 66;

  private static final int LAYOUT_FRAGMENTADDRECOMMENDKEYWORD = 67;

  private static final int LAYOUT_FRAGMENTAPPLICATIONHISTORY = 68;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 69;

  private static final int LAYOUT_FRAGMENTBOOKSUMMARY = 70;

  private static final int LAYOUT_FRAGMENTBROWSINGHISTORY = 71;

  private static final int LAYOUT_FRAGMENTCAREERSETTING = 72;

  private static final int LAYOUT_FRAGMENTCATALOGBUTTON = 73;

  private static final int LAYOUT_FRAGMENTCATALOGDETAIL = 74;

  private static final int LAYOUT_FRAGMENTCATALOGLIST = 75;

  private static final int LAYOUT_FRAGMENTCATALOGNEWSFEED = 76;

  private static final int LAYOUT_FRAGMENTCATALOGNEWSFEEDSECTIONLIST = 77;

  private static final int LAYOUT_FRAGMENTCATALOGTOPICSTAB = 78;

  /**
   * Here 79 comes before 80 even though B sorts before R in these names. The same happens at
   * 96–98, 193–194 and 217–218. The numbering does not follow plain alphabetical order of the
   * constant names, so keep the existing values rather than re-sorting by name.
   */
  private static final int LAYOUT_FRAGMENTCOMMENTPICKREASONMODIFYBOTTOMSHEETDIALOG = 79;

  private static final int LAYOUT_FRAGMENTCOMMENTPICKBOTTOMSHEETDIALOG = 80;

  private static final int LAYOUT_FRAGMENTCOMMUNITYDETAIL = 81;

  private static final int LAYOUT_FRAGMENTCOMMUNITYNEWS = 82;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNTBYMAIL = 83;

  private static final int LAYOUT_FRAGMENTDISCOVER = 84;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 85;

  private static final int LAYOUT_FRAGMENTEDITRECRUITSETTING = 86;

  private static final int LAYOUT_FRAGMENTENTERPRISEFEED = 87;

  private static final int LAYOUT_FRAGMENTFEATURED = 88;

  private static final int LAYOUT_FRAGMENTFEATUREDARTICLELIST = 89;

  private static final int LAYOUT_FRAGMENTFEED = 90;

  private static final int LAYOUT_FRAGMENTINVITATIONWELCOMECOMMON = 91;

  private static final int LAYOUT_FRAGMENTLABELVALUEBOTOMSHEETDIALOG = 92;

  private static final int LAYOUT_FRAGMENTLIVEMOVIE = 93;

  private static final int LAYOUT_FRAGMENTLIVEMOVIECOMMENT = 94;

  private static final int LAYOUT_FRAGMENTLIVESCHEDULE = 95;

  private static final int LAYOUT_FRAGMENTLOGSEARCH = 96;

  private static final int LAYOUT_FRAGMENTLOGSEARCHRESULT = 97;

  private static final int LAYOUT_FRAGMENTLOGINBYMAIL = 98;

  private static final int LAYOUT_FRAGMENTMAILVERIFICATIONREQUESTDIALOG = 99;

  private static final int LAYOUT_FRAGMENTMOVIEDOWNLOADLIST = 100;

  private static final int LAYOUT_FRAGMENTMYPICKSBOTTOMSHEETDIALOG = 101;

  private static final int LAYOUT_FRAGMENTNEWSSUMMARYBOTTOMSHEET = 102;

  private static final int LAYOUT_FRAGMENTNONSENDLOGCONTENTS = 103;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 104;

  private static final int LAYOUT_FRAGMENTOFFLINEMOVIE = 105;

  private static final int LAYOUT_FRAGMENTONBOARDINGDIALOG = 106;

  private static final int LAYOUT_FRAGMENTONDEMANDMOVIE = 107;

  private static final int LAYOUT_FRAGMENTONEFEED = 108;

  private static final int LAYOUT_FRAGMENTORGANAIZATIONITEM = 109;

  private static final int LAYOUT_FRAGMENTORGANIZATIONWELCOME = 110;

  private static final int LAYOUT_FRAGMENTPICKEDLISTDIALOG = 111;

  private static final int LAYOUT_FRAGMENTPREMIUMCONTENTS = 112;

  private static final int LAYOUT_FRAGMENTPROMOTEAUTHORIZATIONDIALOG = 113;

  private static final int LAYOUT_FRAGMENTREALNAMEFBREGISTRATION = 114;

  private static final int LAYOUT_FRAGMENTREALNAMEUPLOADREGISTRATION = 115;

  private static final int LAYOUT_FRAGMENTRECEIVELIVENOTIFICATION = 116;

  private static final int LAYOUT_FRAGMENTRECOMMENDPICKERSELECT = 117;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 118;

  private static final int LAYOUT_FRAGMENTSEARCHINTEREST = 119;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 120;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTCOMMENT = 121;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTMOVIE = 122;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTNEWS = 123;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTUSER = 124;

  private static final int LAYOUT_FRAGMENTSETTINGEDITACCOUNT = 125;

  private static final int LAYOUT_FRAGMENTSETTINGPREMIUM = 126;

  private static final int LAYOUT_FRAGMENTSETTINGSOCIALCONNECT = 127;

  private static final int LAYOUT_FRAGMENTSIGNLESIGNONLOGIN = 128;

  private static final int LAYOUT_FRAGMENTSIMPLEBOTTOMSHEETDIALOG = 129;

  private static final int LAYOUT_FRAGMENTSIMPLIFIEDPROFILEDIALOG = 130;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDEFAULT = 131;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDEFAULTTYPEB = 132;

  private static final int LAYOUT_FRAGMENTUSERLIST = 133;

  private static final int LAYOUT_FRAGMENTVERIFYGUIDE = 134;

  private static final int LAYOUT_FRAGMENTVIDEOFULLLIST = 135;

  private static final int LAYOUT_FRAGMENTVIDEOPROGRAM = 136;

  private static final int LAYOUT_FRAGMENTWATCHCOMMENT = 137;

  private static final int LAYOUT_FRAGMENTWATCHNEWS = 138;

  private static final int LAYOUT_FRAGMENTYEARPICKERDIALOG = 139;

  private static final int LAYOUT_PARTSSUBSCRIPTIONCHECKBOX = 140;

  private static final int LAYOUT_ROWARCHIVESLIST = 141;

  private static final int LAYOUT_ROWARTICLELIST = 142;

  private static final int LAYOUT_ROWAUDIOEPISODESUMMARY = 143;

  private static final int LAYOUT_ROWAUDIOLINEUPLIST = 144;

  private static final int LAYOUT_ROWAUDIOLIST = 145;

  private static final int LAYOUT_ROWAUDIOPICK = 146;

  private static final int LAYOUT_ROWBRANDSERIESCONTENT = 147;

  private static final int LAYOUT_ROWBRANDSERIESLIST = 148;

  private static final int LAYOUT_ROWBROWSINGHISTORY = 149;

  private static final int LAYOUT_ROWBROWSINGHISTORYLIST = 150;

  private static final int LAYOUT_ROWCARDITEM = 151;

  private static final int LAYOUT_ROWCATALOGITEMARROW = 152;

  private static final int LAYOUT_ROWCATALOGTITLE = 153;

  private static final int LAYOUT_ROWCATEGORYLISTDIVIDER = 154;

  private static final int LAYOUT_ROWCATEGORYMOVIEPICK = 155;

  private static final int LAYOUT_ROWCATEGORYNEWS = 156;

  private static final int LAYOUT_ROWCATEGORYSPONSOREDDESCRIPTION = 157;

  private static final int LAYOUT_ROWCOMMENTBOTTOMSHEETEMPTY = 158;

  private static final int LAYOUT_ROWCOMMENTORDER = 159;

  private static final int LAYOUT_ROWCOMMENTPICK = 160;

  private static final int LAYOUT_ROWCOMMUNITYMOVIEPICKNEWS = 161;

  private static final int LAYOUT_ROWCOMMUNITYNEWS = 162;

  private static final int LAYOUT_ROWCOMMUNITYNEWSSORTHEADER = 163;

  private static final int LAYOUT_ROWCONDITIONSSEARCHCHILD = 164;

  private static final int LAYOUT_ROWCONDITIONSSEARCHCHILDDATEPICK = 165;

  private static final int LAYOUT_ROWCONDITIONSSEARCHPARENT = 166;

  private static final int LAYOUT_ROWDAILYBRIEFING = 167;

  private static final int LAYOUT_ROWDISCLAIMERTEXT = 168;

  private static final int LAYOUT_ROWDISCOVERYCOMMENTRANKINGCONTENTS = 169;

  private static final int LAYOUT_ROWDISCOVERYCOMMENTRANKINGLIST = 170;

  private static final int LAYOUT_ROWDISCOVERYPROPICKERCONTENTS = 171;

  private static final int LAYOUT_ROWDISCOVERYPROPICKERLIST = 172;

  private static final int LAYOUT_ROWDISCOVERYREADMORE = 173;

  private static final int LAYOUT_ROWDISCOVERYTITLE = 174;

  private static final int LAYOUT_ROWDISCOVERYTOPICPOSTCONTENTS = 175;

  private static final int LAYOUT_ROWDISCOVERYTOPICPOSTLIST = 176;

  private static final int LAYOUT_ROWDISCOVERYUSERRANKINGCONTENTS = 177;

  private static final int LAYOUT_ROWDISCOVERYUSERRANKINGLIST = 178;

  private static final int LAYOUT_ROWDIVIDER = 179;

  private static final int LAYOUT_ROWDOWNLOADMOVIESUMMARY = 180;

  private static final int LAYOUT_ROWDOWNLOADMOVIESUMMARYOFFLINE = 181;

  private static final int LAYOUT_ROWDUMMY = 182;

  private static final int LAYOUT_ROWEPISODEAUDIOHEADER = 183;

  private static final int LAYOUT_ROWEPISODECAST = 184;

  private static final int LAYOUT_ROWEPISODEHEADER = 185;

  private static final int LAYOUT_ROWEPISODEPERFORMER = 186;

  private static final int LAYOUT_ROWEPISODESUMMARY = 187;

  private static final int LAYOUT_ROWEPISODESUMMARYLIST = 188;

  private static final int LAYOUT_ROWEYECATCHHEADER = 189;

  private static final int LAYOUT_ROWFAQITEM = 190;

  private static final int LAYOUT_ROWFAQROWITEM = 191;

  private static final int LAYOUT_ROWFEATUREPICKCONTENT = 192;

  private static final int LAYOUT_ROWFEATURESERIESLIST = 193;

  private static final int LAYOUT_ROWFEATUREDARCHIVELIST = 194;

  private static final int LAYOUT_ROWFEATUREDARTICLELIST = 195;

  private static final int LAYOUT_ROWFEATUREDARTICLESLIST = 196;

  private static final int LAYOUT_ROWFEATUREDBOOKCONTENTS = 197;

  private static final int LAYOUT_ROWFEATUREDCOMMENT = 198;

  private static final int LAYOUT_ROWFEATUREDDAILYRANKING = 199;

  private static final int LAYOUT_ROWFEATUREDFOOTER = 200;

  private static final int LAYOUT_ROWFEATUREDHEADER = 201;

  private static final int LAYOUT_ROWFEATUREDHISTORYCONTENTS = 202;

  private static final int LAYOUT_ROWFEATUREDHISTORYLIST = 203;

  private static final int LAYOUT_ROWFEATUREDLOADING = 204;

  private static final int LAYOUT_ROWFEATUREDNEWSROOMLIST = 205;

  private static final int LAYOUT_ROWFEATUREDNEWSSMALL = 206;

  private static final int LAYOUT_ROWFEATUREDPREMIUMMEDIALIST = 207;

  private static final int LAYOUT_ROWFEATUREDRANKINGCONTENTS = 208;

  private static final int LAYOUT_ROWFEATUREDSERIALSTORIESLIST = 209;

  private static final int LAYOUT_ROWFEATUREDTITLE = 210;

  private static final int LAYOUT_ROWFEATUREDTOPARTICLE = 211;

  private static final int LAYOUT_ROWFEATUREDTOPMODULE = 212;

  private static final int LAYOUT_ROWFEATUREDTOPNEXTCONTENTS = 213;

  private static final int LAYOUT_ROWFEATUREDVERTICALARTICLE = 214;

  private static final int LAYOUT_ROWFEATUREDVIDEOLIST = 215;

  private static final int LAYOUT_ROWFEEDLOADING = 216;

  private static final int LAYOUT_ROWFOLLOWTOPIC = 217;

  private static final int LAYOUT_ROWFOLLOWEDTOPIC = 218;

  private static final int LAYOUT_ROWFOLLOWINGSETTING = 219;

  private static final int LAYOUT_ROWHOTNEWS = 220;

  private static final int LAYOUT_ROWIMAGEITEM = 221;

  /**
   * This highest code, 222, equals the number of layouts listed. That holds only while the
   * numbering stays dense from 1.
   */
  private static final int LAYOUT_ROWIMPORTANTNEWSPICKLIST = 222;

}
