package com.dortania.app;

public final class R {
    private R() {}
    public static final class drawable {
        private drawable() {}
        public static int cookie_broken_closed = 2131165271;
        public static int cookie_left_half = 2131165272;
        public static int cookie_right_half = 2131165273;
        public static int crumb_01 = 2131165274;
        public static int crumb_02 = 2131165275;
        public static int crumb_03 = 2131165276;
        public static int crumb_04 = 2131165277;
        public static int crumb_05 = 2131165278;
        public static int crumb_06 = 2131165279;
        public static int crumb_07 = 2131165280;
        public static int crumb_08 = 2131165281;
        public static int crumb_09 = 2131165282;
        public static int crumb_10 = 2131165283;
        public static int crumb_11 = 2131165284;
        public static int crumb_12 = 2131165285;
        public static int crumb_13 = 2131165286;
        public static int fortune_paper = 2131165287;
        public static int hand_v2 = 2131165288;
        public static int hand_v4 = 2131165289;
        public static int ic_launcher_background = 2131165296;
        public static int ic_launcher_foreground = 2131165297;
        public static int intact_cookie = 2131165298;
    }
    public static final class font {
        private font() {}
        public static int bad_script = 2131230720;
        public static int caveat_wght = 2131230721;
        public static int great_vibes = 2131230722;
        public static int kalam_bold = 2131230723;
        public static int kalam_regular = 2131230724;
        public static int lora_italic_wght = 2131230725;
        public static int marck_script = 2131230726;
        public static int pacifico = 2131230727;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;
    }
    public static final class raw {
        private raw() {}
        public static int keep = 2131623936;
    }
    public static final class string {
        private string() {}
        public static int address_copied = 2131689499;
        public static int app_name = 2131689501;
        public static int asset_statements = 2131689502;
        public static int break_cookie = 2131689503;
        public static int cancel = 2131689511;
        public static int chain_data_loading = 2131689512;
        public static int connect_wallet = 2131689515;
        public static int cookie_cost = 2131689516;
        public static int cookie_fallback_message = 2131689517;
        public static int cookie_stats_line = 2131689518;
        public static int cookie_title = 2131689519;
        public static int disconnect_wallet = 2131689522;
        public static int dismiss_message = 2131689523;
        public static int error_blockchain_generic = 2131689525;
        public static int error_blockhash_expired = 2131689526;
        public static int error_config_not_loaded = 2131689527;
        public static int error_connection_failed = 2131689528;
        public static int error_daily_limit_reached = 2131689529;
        public static int error_invalid_pda = 2131689530;
        public static int error_network_unavailable = 2131689531;
        public static int error_profile_not_found = 2131689532;
        public static int error_program_generic = 2131689533;
        public static int error_read_cookie_failed = 2131689534;
        public static int error_reveal_message_failed = 2131689535;
        public static int error_rpc_generic = 2131689536;
        public static int error_rpc_timeout = 2131689537;
        public static int error_rpc_with_detail = 2131689538;
        public static int error_sync_failed = 2131689539;
        public static int error_transaction_expired = 2131689540;
        public static int error_transaction_in_progress = 2131689541;
        public static int error_transaction_simulation_failed = 2131689542;
        public static int error_unauthorized = 2131689543;
        public static int error_unknown = 2131689544;
        public static int error_wallet_activity_unavailable = 2131689545;
        public static int error_wallet_cluster_mismatch_debug = 2131689546;
        public static int error_wallet_cluster_mismatch_release = 2131689547;
        public static int error_wallet_connect_timeout = 2131689548;
        public static int error_wallet_disconnected = 2131689549;
        public static int error_wallet_not_found = 2131689550;
        public static int error_wallet_rejected = 2131689551;
        public static int error_wallet_signing_interrupted = 2131689552;
        public static int first_launch_onboarding_message = 2131689553;
        public static int first_launch_onboarding_title = 2131689554;
        public static int network_fee_priority_fast = 2131689615;
        public static int network_fee_priority_fast_desc = 2131689616;
        public static int network_fee_priority_standard = 2131689617;
        public static int network_fee_priority_standard_desc = 2131689618;
        public static int network_fee_priority_title = 2131689619;
        public static int network_release = 2131689620;
        public static int offline_banner = 2131689622;
        public static int onboarding_connect_hint = 2131689623;
        public static int onboarding_connecting = 2131689624;
        public static int onboarding_syncing = 2131689625;
        public static int onboarding_tagline = 2131689626;
        public static int onboarding_wallet_connected = 2131689627;
        public static int open_another = 2131689628;
        public static int profile_balance_loading = 2131689629;
        public static int profile_build_version = 2131689630;
        public static int profile_check_failed = 2131689631;
        public static int profile_close = 2131689632;
        public static int profile_close_cancel = 2131689633;
        public static int profile_close_confirm = 2131689634;
        public static int profile_close_confirm_message = 2131689635;
        public static int profile_close_confirm_title = 2131689636;
        public static int profile_close_wait_sync = 2131689637;
        public static int profile_closed_success = 2131689638;
        public static int profile_closed_success_ok = 2131689639;
        public static int profile_closed_success_title = 2131689640;
        public static int profile_cookie_stats = 2131689641;
        public static int profile_create_cancel = 2131689642;
        public static int profile_create_confirm = 2131689643;
        public static int profile_create_confirm_message = 2131689644;
        public static int profile_create_confirm_title = 2131689645;
        public static int profile_language_chinese = 2131689646;
        public static int profile_language_english = 2131689647;
        public static int profile_language_picker_title = 2131689648;
        public static int profile_language_spanish = 2131689649;
        public static int profile_language_system_default = 2131689650;
        public static int profile_language_title = 2131689651;
        public static int profile_language_ukrainian = 2131689652;
        public static int profile_stat_price = 2131689653;
        public static int profile_stat_today = 2131689654;
        public static int profile_stat_total = 2131689655;
        public static int profile_title = 2131689656;
        public static int retry = 2131689659;
        public static int stats_today = 2131689665;
        public static int stats_today_label = 2131689666;
        public static int stats_total = 2131689667;
        public static int stats_total_label = 2131689668;
        public static int tap_the_cookie = 2131689672;
        public static int transaction_in_progress_compact = 2131689676;
        public static int tx_status_building = 2131689677;
        public static int tx_status_close_profile = 2131689678;
        public static int tx_status_confirming = 2131689679;
        public static int tx_status_retrying = 2131689680;
        public static int tx_status_wallet = 2131689681;
    }
    public static final class style {
        private style() {}
        public static int Theme_OpenCookie = 2131755279;
    }
    public static final class xml {
        private xml() {}
        public static int locales_config = 2131886080;
    }
}
