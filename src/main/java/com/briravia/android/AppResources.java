/*
 * Holds int identifiers for the app's packaged Android resources, grouped into one static nested
 * class per kind: colors, drawables, a view id, an integer, a layout, mipmaps, a raw file,
 * strings, styles and an XML file. Code reads a field such as AppResources.string.app_name and
 * passes the int to Android's Resources or Context APIs, which fetch the real value at runtime. No
 * field holds resource contents; each is only a key, so its value must match the resource table
 * packaged with the same app. There are no methods and no call order; the static fields are the
 * only state.
 */
package com.briravia.android;

/**
 * Final with a private constructor, so it acts only as a namespace: nothing can subclass or
 * instantiate it.
 */
public final class AppResources {
	private AppResources() {
	}
	/**
	 * Colour resource ids; pass one to ContextCompat.getColor or Resources.getColor to get the
	 * ARGB value. Using the id itself as a colour int compiles but paints an unrelated colour.
	 */
	public static final class color {
		/**
		 * Every nested class has the same private constructor, so only its static fields are
		 * reachable.
		 */
		private color() {
		}
		/**
		 * Fields are public static but not final, so they are not compile-time constants. They
		 * cannot be switch case labels or annotation values, and any code can reassign them, which
		 * would redirect every later lookup that reads the field.
		 */
		public static int accentColor=0x7f060019;
		public static int app_bg=0x7f060020;
		public static int ic_launcher_background=0x7f0600c9;
		public static int ic_launcher_background_yellow=0x7f0600ca;
		public static int primaryColor=0x7f0602e7;
		/**
		 * The semicolon after each nested class body is an empty member declaration, which Java
		 * allows and ignores.
		 */
		public static int splashscreen_bg=0x7f060307;
	};
	/**
	 * Drawable resource ids, resolved with ContextCompat.getDrawable or set on an ImageView. The
	 * long underscore prefixes are only part of each name and change nothing at runtime.
	 */
	public static final class drawable {
		private drawable() {
		}
		public static int app_assets_images_bgavatarappointment=0x7f080069;
		public static int app_assets_images_calendarplus=0x7f08006a;
		public static int app_assets_images_checkbox=0x7f08006b;
		public static int app_assets_images_checkbox_unchecked=0x7f08006c;
		public static int app_assets_images_clipboardcheck=0x7f08006d;
		public static int app_assets_images_clipboardx=0x7f08006e;
		public static int app_assets_images_clipboardxdisabled=0x7f08006f;
		public static int app_assets_images_copy=0x7f080070;
		public static int app_assets_images_defaultcover=0x7f080071;
		public static int app_assets_images_discount=0x7f080072;
		public static int app_assets_images_emojigroup=0x7f080073;
		public static int app_assets_images_emojis_unhappy=0x7f080074;
		public static int app_assets_images_erroricon=0x7f080075;
		public static int app_assets_images_journeyctabg=0x7f080076;
		public static int app_assets_images_lgbtflag=0x7f080077;
		public static int app_assets_images_report=0x7f080078;
		public static int app_assets_images_successicon=0x7f080079;
		public static int app_assets_images_verificatedseal=0x7f08007a;
		public static int app_assets_images_whatsapp=0x7f08007b;
		public static int app_assets_images_whatsappbigimage=0x7f08007c;
		public static int app_assets_images_briravia_full_logo_purple=0x7f08007d;
		public static int app_assets_images_briravia_full_logo_white=0x7f08007e;
		public static int app_components_widgets_assets_bgavatarappointment=0x7f08007f;
		public static int app_screens_auth_invite_assets_slideimage1=0x7f080080;
		public static int app_screens_auth_invite_assets_slideimage2=0x7f080081;
		public static int app_screens_auth_invite_assets_slideimage3=0x7f080082;
		public static int app_screens_auth_invite_assets_slideimage4=0x7f080083;
		public static int app_screens_auth_invite_screens_main_slider_assets_avatarcompanybg=0x7f080084;
		public static int app_screens_checkout_assets_googlesafety=0x7f080085;
		public static int app_screens_checkout_assets_mastercard=0x7f080086;
		public static int app_screens_checkout_assets_pixbadge=0x7f080087;
		public static int app_screens_checkout_assets_reclameaqui=0x7f080088;
		public static int app_screens_checkout_assets_sslcertificated=0x7f080089;
		public static int app_screens_checkout_assets_stripe=0x7f08008a;
		public static int app_screens_checkout_assets_visa=0x7f08008b;
		public static int app_screens_dashboard_assets_moodtrackeremojis_v2=0x7f08008c;
		public static int app_screens_dashboard_widgets_clariwidget_assets_banner_variant_right=0x7f08008d;
		public static int app_screens_dashboard_widgets_clariwidget_assets_img_variant_a=0x7f08008e;
		public static int app_screens_dashboard_widgets_clariwidget_assets_img_variant_b=0x7f08008f;
		public static int app_screens_dashboard_widgets_clariwidget_assets_img_variant_c=0x7f080090;
		public static int app_screens_dashboard_widgets_clariwidget_assets_img_variant_d=0x7f080091;
		public static int app_screens_ibc_assets_emoji_high=0x7f080092;
		public static int app_screens_ibc_assets_emoji_low=0x7f080093;
		public static int app_screens_ibc_assets_emoji_medium=0x7f080094;
		public static int app_screens_ibc_assets_high_level=0x7f080095;
		public static int app_screens_ibc_assets_ibc_people=0x7f080096;
		public static int app_screens_ibc_assets_low_level=0x7f080097;
		public static int app_screens_ibc_assets_medium_level=0x7f080098;
		public static int app_screens_myjourneys_assets_circlecheck=0x7f080099;
		public static int app_screens_myjourneys_assets_hourglass=0x7f08009a;
		public static int app_screens_myjourneys_assets_plant=0x7f08009b;
		public static int app_screens_myjourneys_assets_report=0x7f08009c;
		public static int app_screens_myjourneys_assets_rocketimage=0x7f08009d;
		public static int app_screens_myjourneys_assets_sparkcalendar=0x7f08009e;
		public static int app_screens_myjourneys_screens_coordinatedcare_assets_chevrondown=0x7f08009f;
		public static int app_screens_myjourneys_screens_coordinatedcare_assets_circlecheck=0x7f0800a0;
		public static int app_screens_myjourneys_screens_coordinatedcare_assets_clock=0x7f0800a1;
		public static int app_screens_myjourneys_screens_coordinatedcare_assets_headphones=0x7f0800a2;
		public static int app_screens_myjourneys_screens_coordinatedcare_assets_listcheck=0x7f0800a3;
		public static int app_screens_myjourneys_screens_coordinatedcare_assets_plant=0x7f0800a4;
		public static int app_screens_mysessions_assets_bgavatarappointment=0x7f0800a5;
		public static int app_screens_sos_assets_sosicon=0x7f0800a6;
		public static int app_screens_triagerecommendations_assets_zen_recommended=0x7f0800a7;
		public static int app_screens_welcome_assets_home_image=0x7f0800a8;
		public static int app_screens_welcome_assets_logo_zen_white_animation=0x7f0800a9;
		public static int background_splash=0x7f0800ad;
		public static int cover=0x7f0800e2;
		public static int deprecatedapp_briravia_assets_images_defaultuser=0x7f0800e3;
		public static int ic_forward_10=0x7f08017b;
		public static int ic_notification=0x7f080184;
		public static int ic_onesignal_large_icon_default=0x7f080185;
		public static int ic_replay_10=0x7f08018a;
		public static int ic_stat_onesignal_default=0x7f08018c;
		public static int mobileui_charts_assets_emptyemotionalchart=0x7f080200;
		public static int node_modules_reactnavigation_elements_src_assets_backicon=0x7f08020c;
		public static int node_modules_reactnavigation_elements_src_assets_backiconmask=0x7f08020d;
		public static int rn_edit_text_material=0x7f080224;
	};
	/**
	 * Unlike the other nested classes, this one is not named after a resource kind. Code refers to
	 * AppResources.ViewId.lottie, and only the int reaches Android APIs.
	 */
	public static final class ViewId {
		private ViewId() {
		}
		public static int lottie=0x7f0a0270;
	};
	/**
	 * Integer resource ids; Resources.getInteger(id) returns the configured number for the current
	 * resource configuration.
	 */
	public static final class integer {
		private integer() {
		}
		public static int react_native_dev_server_port=0x7f0b0036;
	};
	/**
	 * Layout ids, inflated with LayoutInflater or passed to Activity.setContentView.
	 */
	public static final class layout {
		private layout() {
		}
		public static int launch_screen=0x7f0d006c;
	};
	/**
	 * Mipmap resource ids, looked up the same way as drawables, through Resources.getDrawable or
	 * ContextCompat.getDrawable.
	 */
	public static final class mipmap {
		private mipmap() {
		}
		public static int ic_launcher=0x7f0f0000;
		public static int ic_launcher_background=0x7f0f0001;
		public static int ic_launcher_foreground=0x7f0f0002;
		public static int ic_launcher_foreground_purple=0x7f0f0003;
		public static int ic_launcher_round=0x7f0f0004;
		public static int ic_launcher_round_yellow=0x7f0f0005;
		public static int ic_launcher_yellow=0x7f0f0006;
		public static int ic_notification=0x7f0f0007;
		public static int ic_notification_large=0x7f0f0008;
		public static int logo_white=0x7f0f0009;
	};
	/**
	 * Raw resource ids. ApplicationSettingsModule.getSoundUri finds raw resources by name through
	 * getIdentifier with type "raw", so a channel sound named "loading" resolves to the id
	 * recorded here.
	 */
	public static final class raw {
		private raw() {
		}
		public static int loading=0x7f110005;
	};
	/**
	 * String resource ids. A name such as SENTRY_DSN is only the key; Context.getString(id)
	 * returns the stored text, so the values live in the resource table and not in this class.
	 */
	public static final class string {
		private string() {
		}
		public static int AB_KEY_TYPEFORM_CHAT=0x7f120000;
		public static int APP_URL_API=0x7f120001;
		public static int APP_URL_WEB=0x7f120002;
		public static int APP_URL_WEB_BRAZIL=0x7f120003;
		public static int BUILD_VERSION=0x7f120004;
		public static int CODE_PUSH_ANDROID_KEY=0x7f120005;
		public static int CODE_PUSH_IOS_KEY=0x7f120006;
		public static int CONTEXT_FLOW_URL=0x7f120007;
		public static int CONTEXT_FLOW_VERSION=0x7f120008;
		public static int CURRENCY_BRL=0x7f120009;
		public static int CURRENCY_EUR=0x7f12000a;
		public static int CodePushDeploymentKey=0x7f12000b;
		public static int CodePushPublicKey=0x7f12000c;
		public static int EMAIL_VALIDATION_URL=0x7f12000d;
		public static int ENV=0x7f12000e;
		public static int FACEBOOK_CLIENT_TOKEN=0x7f12000f;
		public static int FACEBOOK_ID=0x7f120010;
		public static int FEATURE_FLAGS_CONFIG_VERSION=0x7f120011;
		public static int GA_TRACKING_ID=0x7f120012;
		public static int GTM_CONTAINER_ID_ANDROID=0x7f120013;
		public static int GTM_CONTAINER_ID_IOS=0x7f120014;
		public static int MARKETING_URL=0x7f120015;
		public static int MICRO_SERVICE_API=0x7f120016;
		public static int ONESIGNAL_APP_ID=0x7f120017;
		public static int SENTRY_DSN=0x7f120018;
		public static int SENTRY_TRACES_SAMPLE_RATE=0x7f120019;
		public static int SERVICES_API=0x7f12001a;
		public static int VERSION=0x7f12001b;
		public static int BRIRAVIA_SESSION_URL=0x7f12001c;
		public static int app_name=0x7f12003c;
		public static int build_config_package=0x7f120040;
		public static int com_google_firebase_crashlytics_mapping_file_id=0x7f12006a;
		public static int default_media_location_folder=0x7f120097;
		public static int default_web_client_id=0x7f12009a;
		public static int facebook_app_id=0x7f1200ef;
		public static int facebook_client_token=0x7f1200f0;
		public static int firebase_database_url=0x7f1200f5;
		public static int gcm_defaultSenderId=0x7f1200f6;
		public static int google_api_key=0x7f1200f7;
		public static int google_app_id=0x7f1200f8;
		public static int google_crash_reporting_api_key=0x7f1200f9;
		public static int google_storage_bucket=0x7f1200fa;
		public static int media_notification_channel_description=0x7f12016d;
		public static int media_notification_channel_title=0x7f12016e;
		public static int project_id=0x7f1201af;
		public static int react_native_dev_server_ip=0x7f1201b3;
		public static int title_activity_jitsi_call=0x7f1203ce;
	};
	/**
	 * Style ids, passed to Context.setTheme or used to build a ContextThemeWrapper.
	 */
	public static final class style {
		private style() {
		}
		public static int AppTheme=0x7f13000a;
		public static int AppTheme_AppBarOverlay=0x7f13000b;
		public static int AppTheme_NoActionBar=0x7f13000c;
		public static int AppTheme_PopupOverlay=0x7f13000d;
		public static int JitsiTheme=0x7f13014b;
		public static int SplashTheme=0x7f1301cb;
		public static int Widget_AppCompat_TextView=0x7f1303a7;
	};
	/**
	 * XML resource ids; Resources.getXml(id) returns a parser over the packaged file.
	 */
	public static final class xml {
		private xml() {
		}
		public static int network_security_config=0x7f150005;
	};
}
