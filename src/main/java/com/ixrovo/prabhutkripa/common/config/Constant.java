/*
 * Holds the app's shared constants: display text in Hindi and English, activity class names kept
 * as strings, data node paths and field keys, table names, colours and per-list item counts. It
 * also has a pair of small print helpers. Most fields are final compile-time constants, which
 * javac copies into each class that reads them, so a changed value reaches only classes that are
 * recompiled. A few fields are not final (AppLinkFromSite, playStoreLink, AVAILABLE, the
 * sharePanchang texts and two count arrays), so they are shared mutable state for the whole
 * process. The long share texts built from these fields are fixed once, when the class
 * initializes, and keep that value afterwards.
 */
package com.ixrovo.prabhutkripa.common.config;

import android.graphics.Color;

/**
 * Only static members, so the class is used by name and is never given state through an instance.
 */
public class Constant {
    public static final String APP_NAME = "सनातन अमृत";
    public static final String APP_VERSION_NAME = "सनातन अमृत एप्प वर्शन";
    /**
     * Fully qualified class names stored as plain strings, so renaming or moving one of those
     * classes is not caught by the compiler. Each string must match the package and class name
     * exactly, including case. Some live in sub-packages and some directly in the base package.
     */
    public static final String MAIN_ACTIVITY = "com.ixrovo.prabhutkripa.posts.MainActivity";
    public static final String SECONDLIST_ACTIVITY = "com.ixrovo.prabhutkripa.SecondListActivity";
    public static final String CALENDAR_MAIN_ACTIVITY = "com.ixrovo.prabhutkripa.others.calendar.CalendarMainActivity";
    public static final String PANCHANG_MAIN_ACTIVITY = "com.ixrovo.prabhutkripa.others.panchang.PanchangMainActivity";
    public static final String DHARMSHALA_MAIN_ACTIVITY = "com.ixrovo.prabhutkripa.others.dharmshala.DharmshalaMainActivity";
    public static final String LIVE_VIDEOS_MAIN_ACTIVITY = "com.ixrovo.prabhutkripa.others.livevideo.LiveVideosMainActivity";
    public static final String VIDEOS_MAIN_ACTIVITY = "com.ixrovo.prabhutkripa.others.videos.VideosMainActivity";

    public static final String DETAILED_CALENDAR_DATE_ACTIVITY = "com.ixrovo.prabhutkripa.DetailedCalendarDateActivity";
    public static final String PANCHANG_ACTIVITY = "com.ixrovo.prabhutkripa.DainikPanchangActivity";
    public static final String PANCHANG_DOWNLOAD_ACTIVITY = "com.ixrovo.prabhutkripa.DainikPanchangDownloadActivity";
    public static final String APP_DOWNLOAD_MAIN_ACTIVITY = "com.ixrovo.prabhutkripa.others.appdownload.AppDownloadMainActivity";
    public static final String DOWNLOAD_APP_ACTIVITY = "com.ixrovo.prabhutkripa.DownloadAppActivity";
    public static final String VASTUDARSHAN_SECONDLIST_ACTIVITY = "com.ixrovo.prabhutkripa.VastuDarshanSecondListActivity";
    public static final String VASTUDARSHAN_ACTIVITY = "com.ixrovo.prabhutkripa.VastuDarshanActivity";
    public static final String DETAILED_STORY_ACTIVITY = "com.ixrovo.prabhutkripa.DetailedStoryActivity";
    public static final String DETAILED_STORY_VASTU_AND_JYOTISH_ACTIVITY = "com.ixrovo.prabhutkripa.DetailedStoryVastuAndJyotishActivity";
    public static final String Jyotish_Kundali_Dosh_Activity = "com.ixrovo.prabhutkripa.JyotishKundaliDoshActivity";
    public static final String SHARNAM_ACTIVITY = "com.ixrovo.prabhutkripa.SharnamActivity";
    public static final String VRAT_KATHA_ACTIVITY = "com.ixrovo.prabhutkripa.VratKathaActivity";
    public static final String NEW_STORY_ACTIVITY = "com.ixrovo.prabhutkripa.NewStoryActivity";
    public static final String SHOW_KIND_OF_VRAT_KATHA_ACTIVITY = "com.ixrovo.prabhutkripa.ShowKindOfVratActivity";
    public static final String RAM_SALAKA_ACTIVITY = "com.ixrovo.prabhutkripa.RamSalakaActivity";
    public static final String EBOOK_ACTIVITY = "com.ixrovo.prabhutkripa.EBookListActivity";
    public static final String OUR_MANDALI_ACTIVITY = "com.ixrovo.prabhutkripa.OurMandaliActivity";
    public static final String STORE_ACTIVITY = "com.ixrovo.prabhutkripa.StoreActivity";
    public static final String AUDIO_VIDEO_ACTIVITY = "com.ixrovo.prabhutkripa.AudioVideoActivity";
    public static final String HOME_ACTIVITY = "com.ixrovo.prabhutkripa.HomeActivity";
    public static final String PRABHU_SHARNAM_MOTIVE_ACTIVITY = "com.ixrovo.prabhutkripa.PrabhuSharnamMotiveActivity";
    public static final String DETAILED_RAM_SALAKA_STORY_ACTIVITY = "com.ixrovo.prabhutkripa.DetailedRamSalakaStoryActivity";
    public static final String RAM_SALAKA_TABLE_ACTIVITY = "com.ixrovo.prabhutkripa.RamSalakaTableActivity";
    public static final String PlayLiveVideoActivity_ACTIVITY = "com.ixrovo.prabhutkripa.others.livevideo.PlayLiveVideoActivity";
    public static final String VRAT_AND_TYOHAR_CALENDAR_ACTIVITY = "com.ixrovo.prabhutkripa.VratAndTyoharCalendaActivity";
    public static final String NEW_FEATURE_ACTIVITY = "com.ixrovo.prabhutkripa.NewFeatureActivity";
    public static final String SHOW_CALENDAR_DATE_ACTIVITY = "com.ixrovo.prabhutkripa.ShowDatesOfMonthActivity";
    public static final String SHARE_TEXT_ACTIVITY = "com.ixrovo.prabhutkripa.ShareTextActivity";
    public static final String RateMyApp = "com.ixrovo.prabhutkripa.RateMyApp";
    public static final String RashifalDownloadUrl_ACTIVITY = "com.ixrovo.prabhutkripa.RashifalDownloadUrl";
    public static final String SendContactActivity_ACTIVITY = "com.ixrovo.prabhutkripa.SendContactActivity";
    public static final String PRIVACY_POLICY_ACTIVITY = "com.ixrovo.prabhutkripa.PrivacyPolicyActivity";

    /**
     * A final boolean constant, so code such as if (DEBUG) { ... } is dropped at compile time
     * while it stays false. Flipping it only affects classes that are recompiled.
     */
    public static final boolean DEBUG = false;
    public static final String EMAIL_ADDRESS = "contact@devotional-app.example";

    /**
     * Node paths for the data roots. The ones containing a slash name child nodes that sit under a
     * shared "others" parent.
     */
    public static final String FIREBASE_ROOT_POST_NAME = "posts";
    public static final String FIREBASE_ROOT_CALENDAR_NAME = "others/calendar";
    public static final String FIREBASE_ROOT_PANCHANG_NAME = "others/panchang";
    public static final String FIREBASE_ROOT_APP_DOWNLOAD_NAME = "others/appdownload";
    public static final String FIREBASE_ROOT_DHARMSHALA_NAME = "others/dharmshala";
    public static final String FIREBASE_LIVE_STREAM_COMMON_NAME = "others/livevideos/common";
    public static final String FIREBASE_ROOT_VIDEO_NAME = "others/videos";
    /**
     * Field names read inside each record. They must match the stored keys exactly, because a
     * misspelt key gives no compile error.
     */
    public static final String FIREBASE_TEXT_TITLE_KEY = "title_key";
    public static final String FIREBASE_TEXT_CONTENT_KEY = "content";
    public static final String FIREBASE_VIDEO_URL_KEY = "video";
    public static final String FIREBASE_TEXT_ID_KEY = "id_key";

    /**
     * Distinct small ints that tag each content kind, numbered 1 to 7. As compile-time constants
     * they can be used as switch case labels, and every value must stay unique.
     */
    public static final int chalisaSangrahText = 1;
    public static final int vrattyoharCalendarText = 2;
    public static final int vratKathaText = 3;
    public static final int ramSalakaText = 4;
    public static final int vastuDarshanText = 5;
    public static final int jyotishkundaliDosh = 6;
    public static final int privatePolicy = 7;

    /**
     * A multi-character marker string. Any text that contains "&&&" literally holds that marker
     * too.
     */
    public static final String TEXT_TOKEN = "&&&";

    /**
     * Not final, so any code can change it at run time, and the new value is seen process-wide.
     */
    public static int AVAILABLE = 1;
    /**
     * A count of posts (20) and a maximum length in characters (500). Both are plain ints with no
     * unit or range enforced here.
     */
    public static final int NO_OF_POST_VISIBLE_AT_ONCE = 20;
    public static final int CONTACT_STRING_LENGTH = 500;
    /**
     * Starts with a space, so it can be appended directly after a name without the two words
     * running together.
     */
    public static final String APANE_PASS_RAKHANE_KE_LIYE = " की जानकारी हेतु कृप्या सनातन अमृत मोबाइल एप्प डाउनलोड कर लें. मैंने भी कर लिया है.";

    public static final String TABLE_RATE_MY_APP = "RATE_MY_APP";
    public static final String TABLE_SHARE_ALL_CONTACT_AT_SERVER = "TABLE_SHARE_ALL_CONTACT_AT_SERVER";
    /**
     * Sentinel text for "no stored value". A real stored value equal to "NoValueAvailable" could
     * not be told apart from the missing case.
     */
    public static final String TABLE_ROW_DEFAULT_VALUE = "NoValueAvailable";
    public static final String COUNTER_KEY = "counter";
    /**
     * Not final, so it is not a compile-time constant. APP_EXTRA_TEXT and installAppStaticText
     * copy its value when the class initializes, and assigning it later changes neither of them.
     */
    public static String AppLinkFromSite = "http://www.devotional-app.example/download";

    // Declared ahead of APP_EXTRA_TEXT so it is already set when that text is built.
    public static String playStoreLink = "https://play.google.com/store/apps/details?id=com.ixrovo.prabhutkripa";

    /**
     * Built once during static initialization in textual order, which is why AppLinkFromSite and
     * playStoreLink must be declared above it. It places the site link at the top and again in the
     * middle, and ends with the store link.
     */
    public static final String APP_EXTRA_TEXT = AppLinkFromSite + "\n\n" +
            "* सनातम अमृत FREE मोबाइल एप्प आपके लिए लाया है:\n\n" +
            "- मंदिरों से सीधा प्रसारण (लाइव दर्शन)\n- चालीसा, भजन व मंत्र संग्रह\n- दैनिक, मासिक एवं वार्षिक पंचांग\n" +
            "- ज्योतिष एवं कुंडली दोष निवारण\n- दैनिक राशिफल\n- वास्तु शास्त्र एवं गृह दोष निवारण\n" +
            "- व्रत एवं त्यौहार कैलेंडर\n- चार वेद, 18 पुराण, 108 उपनिषद का निचो\u095c\n" +
            "- गीता, रामायण की कथाएं\n- श्रीराम शलाका प्रशनावली (कठिन समय में आपका सहायक)\n" +
            "- वेद-पुराण की कथाओं का भंडार\n\n" +

            "* सनातन अमृत एंड्राइड मोबाइल एप्प को कृप्या इस लिंक से डाउनलोड व इनस्टॉल कर लें: \n\n" +
            AppLinkFromSite + "  \n\n" + "* यदि ये लिंक नहीं काम करें तो कृपया अपने मोबाइल के प्लेस्टोर (Play Store) में जाकर Sanatan Amrit खोजें और एप्लीकेशन डाउनलोड कर लें.\n\n" +
            "* हमारी मंडली छोटी है, पर हमने हिन्दू धर्म के प्रचार प्रसार का ब\u095cा जिम्मा उठा रखा है. आप भी इस काम में हमारे साथ आयें एवं अपने अधिक से अधिक मित्रों, whatsapp ग्रुप्स, पेज एवं अन्य तरीके से लोगों को शेयर करें.\n\n" +
            "* एप्प में उचित सुधार के लिए हमें पत्र लिखने का प्रावधान एप्लीकेशन के पहले पेज पर हैं.\n\n" + Constant.playStoreLink;

    /**
     * Prefix strings with differing separators (": " and ":="). Anything that matches on them must
     * use the exact form.
     */
    public static final String APP_PRODUCT_ID_ACTIVITY = "SALight: ";
    public static final String APP_PRODUCT_ID_DETAILEDACTIVITY = "SALite DS:=";
    public static final String APP_PRODUCT_ID_DAILY_PANCHANG = "SA Panchang:=";
    /**
     * Button and label captions, some in Hindi and some in English.
     */
    public static final String PREVIOUS = "पिछला पृष्ठ";
    public static final String NEXT = "अगला पृष्ठ";
    public static final String CONTINUE = "Continue";
    public static final String SKIP = "Skip";
    public static final String EXIT_BUTTON = "Exit";
    public static final String SAVE = "SAVE";
    public static final String CANCEL = "CANCEL";
    public static final String YES = "Yes";
    public static final String NO = "No";
    public static final String OK = "OK";
    /**
     * Spells one nukta letter as a base letter plus a combining mark, where other strings here use
     * one precomposed code point. String.equals and indexOf therefore treat the two spellings as
     * different text.
     */
    public static final String READ_PHONE_NUMBER_TEXT = "इस एप्प का लिंक अपने मित्रों के साथ शेयर करना चाहेंगे? बस 30 से 60 सेकेंड लगेंगे. एप्प के प्रचार में यह एक ब\u0921\u093cा सहयोग होगा.";
    public static final String RATE_APP = "कृप्या सनातन अमृत को प्ले स्टोर पर Rate एवं कमेंट अवश्य करें. आपका कमेंट एवं रेटिंग हमें एप्प को और ज्यादा बेहतर बनाने मदद करेगा.";
    public static final String RATE_IT = "Rate";
    /**
     * Messages for the no-network case, one for each content area.
     */
    public static final String NETWORK_ERROR_CALENDAR_TEXT = "'अपडेटेड मासिक एवं वार्षिक कैलेंडर एवं व्रत त्यौहार' देखने के लिये कृप्या इन्टरनेट चालू कर लें, अभी आप इंटरनेट से कनेक्टेड नहीं हैं.";
    public static final String NETWORK_ERROR_DHARMSHALA_TEXT = "'अपडेटेड धर्मशाला, भोजनालय व होटल सुविधा की सूची' देखने के लिये कृप्या इन्टरनेट चालू कर लें, अभी आप इंटरनेट से कनेक्टेड नहीं हैं.";
    public static final String NETWORK_ERROR_POST_TEXT = "नई कथाओं को प\u095dने के लिये कृप्या इन्टरनेट चालू कर लें. अभी आप इंटरनेट से कनेक्टेड नहीं हैं.";
    public static final String NETWORK_ERROR_SHARE_CONTACT_TEXT = "एप्प का लिंक अपने मित्रों के साथ शेयर करने के लिए इंटरनेट कनेक्शन की जरुरत है. कृपया इंटरनेट से कनेक्ट होने के बाद अप्प का लिंक शेयर करें. बिना इंटरनेट के आप सनातन अमृत एप्प के चालीसा, आरती, भजन एवं मंत्र संग्रह को प\u0922\u093c सकते हैं.";
    public static final String NETWORK_ERROR_PANCHANG_TEXT = "'अपडेटेड दैनिक पंचांग एवं यात्रा योग' देखने के लिये कृप्या इन्टरनेट चालू कर लें, अभी आप इंटरनेट से कनेक्टेड नहीं हैं.";

    public static final String SAVED_IN_CALENDAR = "बधाई! यह तिथि आपके मोबाइल के कैलेंडर में सुरक्षित हो गई है.";
    /**
     * Starts with ", " so it reads as a continuation when appended after another piece of text.
     */
    public static final String MARKET_NETWORK_ERROR_TEXT = ", Please do try after sometime, there seems some network/ data error, couldn't launch the android market currently, Many Thanks";
    /**
     * Scheme and query prefix; a package id appended to it forms a complete details URI.
     */
    public static final String MARKET_URI = "market://details?id=";
    public static final String NEW_FEATURE_TEXT = "**NEW**\n\nमंदिरों से सीधा प्रसारण \n(लाइव दर्शन)\n\nLoading.....";
    public static final String WATCH_VIDEO_TEXT = "Watch Our  Videos";
    public static final String SHOW_THIS_VIDEO = "लाइव प्रसारण देखें";


    /**
     * Single-character bracket strings, kept as String rather than char so they join with + like
     * the other text pieces.
     */
    public static final String smallBracketStart = "(";
    public static final String smallBracketEnd = ")";

    public static final String titleStringText = "title";
    /**
     * Key text and table name. TABLE_TIMESTAMP carries a suffix, so changing that suffix names a
     * different table, and anything stored under the old name is no longer found through it.
     */
    public static final String serverTimestampText = "tabtimestamp";
    public static final String TABLE_TIMESTAMP = "TABLE_TIMESTAMP_1.0.15";

    /**
     * Writes "key : value" to standard output with no check of DEBUG. For example, sop("count", 3)
     * prints "count : 3".
     */
    public static void sop(String key, String value){
        System.out.println(key + " : " + value);
    }
    /**
     * An int overload, so callers can pass numbers without converting them to String first.
     */
    public static void sop(String key, int value){
        System.out.println(key + " : " + value);
    }


    /**
     * The leading blank line separates this marker from the page text it is appended to.
     */
    public static final String ON_NEXT_PAGE = "\n\nशेष अगले पृष्ठ पर ...\n";

    /**
     * Joined at compile time from literals. One word is split across two literals, so each split
     * has to join with no added space.
     */
    public static final String shareDainikPanchangText = "अभी आप केवल कुछ दिनों का ही " +
            " दैनिक पंचांग देख पा रहे होंगे. हम दैनिक पंचांग को समय के साथ अपडेट करते रहेंगे, जिससे आपको हर दिन का अपडेटेड पंचांग मिलता रहे. \n\n" +
            "इस दैनिक पंचांग को  Whatsapp, e-mail, Facebook, Google+ आदि पर मित्रों को शेयर कर सकते हैं. " +
            "शेयर के लिए सबसे ऊपर दायें तरफ का शेयर का तिकोना बटन दबाएं. \n\n" +
            "यह पंचांग भारतीय मानक समय के अनुसार बनाया गया है. " +
            "भारतीय मानक समय (आईएसटी) समय, यूनिवर्सल टाइम (यूटीसी) से +05:30 घंटा आगे है। भारत डे लाइट समय बचत " +
            "( डीएसटी ) या अन्य मौसमी बदलाव  के चलते सूर्योदय या सूर्यास्त के समय के बदलाव को देखत" +
            "े हुए समय में फेरबदल नहीं करता है। भारतीय मानक समय की गणना, शंकरग\u0922\u093c किला, मिर्जापुर" +
            " ( 25.15 ° N 82.58 ° E ) में 82.5 डिग्री देशांतर पूर्व के आधार पर की गई है, जो की  लगभग " +
            "देशांतर रेखा पर है (मिर्जापुर जिला, इलाहाबाद के नजदीक उत्तर प्रदेश राज्य में है).";

    /**
     * Share footers appended to shared content. Neither carries a link.
     */
    public static final String POST_SHARE_TEXT = "इस तरह के अनेक कथा प\u095dने के लिए कृपया गूगल प्ले स्टोर से Sanatan Amrit एप्लीकेशन डाउनलोड कर लें.";

    public static final String shareText = "इस एप्प का लिंक whatsapp, e-mail, facebook, google plus आदि पर मित्रों को शेयर कर सकते हैं. शेयर के लिए सबसे ऊपर बना शेयर का तिकोना बटन दबाएं.";

    /**
     * Starts with a newline so the hint drops onto its own line beneath the header it follows.
     */
    public static final String internetRequirementText1 = "\n(नोटिफिकेशन आने पर यहाँ क्लिक करें)";
    public static final String eisetext = "ऐसे ";

    /**
     * Fourteen entries read by position, so inserting or removing one shifts every later index.
     * The second entry joins internetRequirementText1, which is a compile-time constant, so its
     * order in the file does not matter.
     */
    public static final String[] headerText = {"चालीसा, भजन, आरती, स्तोत्र व मंत्र संग्रह", "पौराणिक कथाएं, ज्योतिष एवं राशिफल " + Constant.internetRequirementText1, "मंदिरों से सीधा प्रसारण - लाइव दर्शन", "श्रीराम शलाका प्रश्नावली - आपके प्रश्नों का सटीक भविष्य बताने वाला",
            "दैनिक पंचांग, शुभ मुहूर्त एवं यात्रा योग", "वार्षिक एवं मासिक हिंदी कैलेंडर एवं व्रत एवं त्यौहार", "आपके कुंडली के प्रमुख दोष एवं उनका ज्योतिष निवारण", "वास्तु के प्रमुख दोष एवं उनका निवारण", "धर्मशाला, भोजनालय व होटल सुविधा",
            "सनातन अमृत के विडियो", "हमारे बिभिन्न उपयोगी एवं भक्ति एप्प ",
            "एप्प को शेयर करें\nइसका प्रचार-प्रसार करके पुण्य का भागी बनें", "हमें पत्र लिखें", "Privacy Policy"};

    /**
     * Five captions indexed by position.
     */
    public static final String[] showDownloadtext = {"पंचांग एवं यात्रा योग", "पौराणिक एवं उपयोगी कथाएं", "राशिफल", "हमारे विभिन्न भक्ति एप्प ", "सनातन अमृत शॉप"};

    /**
     * Not final. text1 ends with a space and text2 starts with one, so a value placed between them
     * is spaced on both sides, and text3 follows with its own leading newlines.
     */
    public static String sharePanchangtext1 = "सुप्रभात, आज दिनांक ";
    public static String sharePanchangtext2 = " का दैनिक पंचांग";
    public static String sharePanchangtext3 = "\n\n\nसनातन अमृत जीवन का दर्शन हैं. वह दर्शन जो हमारे पूर्वजों ने हमें सौंपा है. हमें इसे जन मानस तक पहुचाना हमारा कर्तव्य है. हमारा उद्देश्य हिंदुत्व के दुर्लभ खजाने को दुनिया के कोने-कोने में फैले हिंदुओं तक पहुंचाना है. यह भक्तिमय कहानियों, मंत्रों, राशिफल, वास्तु, ज्योतिष, हिंदू पंचांग पर आधारित तिथियों, व्रत-त्योहारों जैसे हिंदू धर्म-कर्म की संग्रह है. एक मोबाइल एप्प भर नहीं है, प्रभुभक्तों द्वारा श्रीचरणों में समर्पित श्रद्धा के कुछ पुष्प हैं. आप भी डाउनलोड करें और प्रभु भक्ति के रस का आनंद लें. सनातन अमृत मोबाइल एप्प लिंक. : \nhttps://goo.gl/e54Ue8";

    /**
     * Eight entries, the same count as numOfItemsinsecondaryList.
     */
    public static final String[] mainList = {"श्री हनुमान एवं श्री राम के मंत्र", "भगवान महादेव एवं भैरव के मंत्र", "श्री गणेश जी के मंत्र", "दैनिक पूजन विधि व मंत्र",
            "श्री विष्णु एवं कृष्ण जी के मंत्र", "श्री सूर्य, शनि देव  एवं नवग्रह के मंत्र", "लक्ष्मी, सरस्वती एवं गायत्री माता के मंत्र", "दुर्गा माता के मंत्र"};

    /**
     * Five entries, the same count as numofItemsVastuDarshan.
     */
    public static final String[] vastuDarshanList = {"गृह निर्माण व घर का वास्तु", "घर के द्वार व सीढियों का वास्तु", "कार्यालय व दुकान का वास्तु", "वास्तु दोष निवारण के उपाय", "विभिन्न वास्तु टिप्स, वास्तु के उपाय"};

    /**
     * Color.rgb fills alpha with 255, giving opaque black (0xFF000000). Because this is a method
     * call, it is not a compile-time constant and cannot be a case label.
     */
    public static final int TEXT_COLOR = Color.rgb(0, 0, 0);
    public static final String SERVER_URL_ACTIVITY = "com.ixrovo.prabhutkripa.ServerUrlsActivity";
    /**
     * Not final, and neither is numOfItemsJyotishKundaliDosh, so both the reference and the
     * elements can be replaced. The eight counts sum to 61 (10+11+5+2+10+8+7+8).
     */
    public static int[] numOfItemsinsecondaryList = {10, 11, 5, 2, 10, 8, 7, 8};
    public static int[] numOfItemsJyotishKundaliDosh = {26};
    /**
     * final fixes only the array reference; elements can still be written, for example
     * numOfItemsinVratKatha[0] = 0. This array holds eight counts; the next two hold five each.
     */
    public static final int[] numOfItemsInVratAndTyoharDatesList = {60, 20, 21, 26, 23, 20, 20, 23};
    public static final int[] numOfItemsinVratKatha = {7, 13, 13, 5, 13};
    public static final int[] numofItemsVastuDarshan = {9, 3, 2, 9, 3};
    /**
     * The content URI of the Android calendar provider's events table.
     */
    public static final String CALENDAR_URI = "content://com.android.calendar/events";
    public static final String EXTRA_SUBJECT = "सनातन अमृत (चलो सनातन की ओर)";
    public static final String CONTINUED = " (अगला भाग...)";
    /**
     * "#RRGGBB" strings in the form Color.parseColor accepts; they have no alpha part, so they are
     * opaque.
     */
    public static final String HEADER_COLOR = "#FF9933";
    public static final String STACKED_COLOR = "#BC3601";
    /**
     * Titles and captions for share and update actions.
     */
    public static final String SHARE = "Help us to share this App";
    public static final String CalendarShareTitle = "मासिक एवं वार्षिक हिंदी कैलेंडर (व्रत त्यौहार)";
    public static final String PanchangShareTitle = "दैनिक पंचांग एवं यात्रा योग";
    public static final String StoriesShareTitle = "पौराणिक, उपयोगी एवं ज्ञानवर्धक कथाओं";
    public static final String StoriesVastuTitle = "वास्तु के प्रमुख दोष एवं उनके निवारण";
    public static final String StoriesJyotishKundaliTitle = "आपके कुंडली के प्रमुख दोष एवं उनके ज्योतिष निवारण";
    public static final String StoriesChalishaMantraStotraTitle = "चालीसा, भजन, आरती, स्तोत्र व मंत्र संग्रह";
    public static final String UPDATE = "Update App";
    public static final String SHAREDTO_FRIEND = "हम आपके मित्रों को सनातन अमृत के बारे में बताएंगे, आप भी जरूर बताइए. धन्यवाद!";


    public static final String googleAnalytic = "YOUR_GOOGLE_ANALYTICS_ID";
    /**
     * Like APP_EXTRA_TEXT, it is built once at class initialization from the non-final links. It
     * numbers the paragraphs 1 to 5 instead of using bullets, has no link at the top, and has no
     * live-broadcast line.
     */
    public static final String installAppStaticText = "1. सनातम अमृत FREE मोबाइल एप्प आपके लिए लाया है:\n\n" +
            "- चालीसा, भजन व मंत्र संग्रह\n- दैनिक, मासिक एवं वार्षिक पंचांग\n" +
            "- ज्योतिष एवं कुंडली दोष निवारण\n- दैनिक राशिफल\n- वास्तु शास्त्र एवं गृह दोष निवारण\n" +
            "- व्रत एवं त्यौहार कैलेंडर\n- चार वेद, 18 पुराण, 108 उपनिषद का निचो\u095c\n" +
            "- गीता, रामायण की कथाएं\n- श्रीराम शलाका प्रशनावली (कठिन समय में आपका सहायक)\n" +
            "- वेद-पुराण की कथाओं का भंडार\n\n" +

            "2. सनातन अमृत एंड्राइड मोबाइल एप्प को कृप्या इस लिंक से डाउनलोड व इनस्टॉल कर लें: \n\n" +
            AppLinkFromSite + "  \n\n" +
            "3. यदि ये लिंक नहीं काम करें तो कृपया अपने मोबाइल के प्लेस्टोर (Play Store) में जाकर Sanatan Amrit खोजें और एप्लीकेशन डाउनलोड कर लें.\n\n" +
            "4. हमारी मंडली छोटी है, पर हमने हिन्दू धर्म के प्रचार प्रसार का ब\u095cा जिम्मा उठा रखा है. आप भी इस काम में हमारे साथ आयें एवं अपने अधिक से अधिक मित्रों, whatsapp ग्रुप्स, पेज एवं अन्य तरीके से लोगों को शेयर करें.\n\n" +
            "5. एप्प में उचित सुधार के लिए हमें पत्र लिखने का प्रावधान एप्लीकेशन के पहले पेज पर हैं.\n\n" + playStoreLink;
    /**
     * String.split takes a regular expression in which * is a metacharacter, so this token has to
     * be quoted before splitting on it; TEXT_TOKEN has no such characters.
     */
    public static final String detailedStoryDelimeter = "*&*";
    /**
     * A contact block with its sections separated by blank lines. The backslash-n escapes set the
     * line breaks, so it renders as shown only in views that keep newlines.
     */
    public static final String aboutUs = "\nWebsite:\nwww.devotional-app.example\n\nFacebook Page:\nhttps://page.devotional-app.example" +
            "\n\nFacebook Group:\nhttps://group.devotional-app.example" +
            "\n\nEmail:\ncontact@devotional-app.example\n\n" +
            "मार्ग निर्देशक: श्री अमित वर्मा \n श्री सुरेश गुप्ता \n\n संस्थापक: राहुल मिश्रा";

    public static final String aboutUsTitle = "सनातन अमृत संपर्क";

    public static final String ramSalakaTitle = "श्री राम शलाका प्रश्नावली";
    /**
     * Paragraphs joined with "\n\n" at compile time. The first paragraph tells the reader to read
     * the whole introduction before opening the grid.
     */
    public static final String ramSalakaContent = "श्री राम शलाका प्रश्नावली का परिचय (पहले राम शलाका के बारे में पूरा प\u095d लें, फिर प्रश्नावली खोलने के लिए ऊपर या सबसे नीचे दिए गए बटन को दबाएं):"
            + "\n\n" + "रामशलाका प्रश्नावली तुलसीदास द्वारा रचित रामचरितमानस में आई है. तुलसीदास कहते हैं कि यदि किसी प्रश्न को लेकर अनिर्णय की स्थिति है तो उसपर प्रभु से संकेत मांगें."
            + "\n\n" + "आप कोई काम करना चाह रहे हैं लेकिन तय नहीं कर पा रहे कि क्या किया जाए, किया जाए भी या नहीं किया जाए, तो अपने मन की दुविधा भगवान श्रीराम को सौंप दें."
            + "\n\n" + "तुलसी कहते हैं श्रीराम का मन से स्मरण करते हुए उनसे राह सुझाने की प्रार्थना करनी चाहिए. रामशलाका प्रश्नावली प्रभु के संकेत दर्शाती है."
            + "\n\n" + "मन में प्रश्न सोच लें. फिर आंखें मूंदकर श्रद्धा से श्रीराम का नाम लेकर अपनी अंगुली शलाका के किसी एक खाने पर रख दें."
            + "\n\n" + "उससे एक चौपाई बन जाएगी. उस चौपाई में ही आपके प्रश्न का उत्तर छिपा है. राम शलाका की हर चौपाई में एक संकेत छुपा है."
            + "\n\n" + "तुलसीदास जी कहते हैं उसी संकेत के आधार पर आप निर्णय का विचार कर सकते हैं.";

    public static final String rasalakaopentext = "श्री राम शलाका प्रश्नावली खोलें";

}
