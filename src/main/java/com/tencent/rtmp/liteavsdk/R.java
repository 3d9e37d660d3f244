package com.tencent.rtmp.liteavsdk;

/**
 * function : R
 * note: 指向插件模块资源 ID 的 R 类
 */
public final class R {
    // 不允许实例化
    private R() {
    }
    
    /**
     * 常量类
     */
    public static final class string {
        // 不允许实例化
        private string() {
        }
        
        static public final int a_cache = com.torvanex.uniplugin_liteav.R.string.a_cache;
        static public final int app_name = com.torvanex.uniplugin_liteav.R.string.app_name;
        static public final int bit_rate = com.torvanex.uniplugin_liteav.R.string.bit_rate;
        static public final int close = com.torvanex.uniplugin_liteav.R.string.close;
        static public final int exit = com.torvanex.uniplugin_liteav.R.string.exit;
        static public final int fps = com.torvanex.uniplugin_liteav.R.string.fps;
        static public final int ijkplayer_dummy = com.torvanex.uniplugin_liteav.R.string.ijkplayer_dummy;
        static public final int load_cost = com.torvanex.uniplugin_liteav.R.string.load_cost;
        static public final int media_information = com.torvanex.uniplugin_liteav.R.string.media_information;
        static public final int mi__selected_audio_track = com.torvanex.uniplugin_liteav.R.string.mi__selected_audio_track;
        static public final int mi__selected_subtitle_track = com.torvanex.uniplugin_liteav.R.string.mi__selected_subtitle_track;
        static public final int mi__selected_video_track = com.torvanex.uniplugin_liteav.R.string.mi__selected_video_track;
        static public final int mi_bit_rate = com.torvanex.uniplugin_liteav.R.string.mi_bit_rate;
        static public final int mi_channels = com.torvanex.uniplugin_liteav.R.string.mi_channels;
        static public final int mi_codec = com.torvanex.uniplugin_liteav.R.string.mi_codec;
        static public final int mi_frame_rate = com.torvanex.uniplugin_liteav.R.string.mi_frame_rate;
        static public final int mi_language = com.torvanex.uniplugin_liteav.R.string.mi_language;
        static public final int mi_length = com.torvanex.uniplugin_liteav.R.string.mi_length;
        static public final int mi_media = com.torvanex.uniplugin_liteav.R.string.mi_media;
        static public final int mi_pixel_format = com.torvanex.uniplugin_liteav.R.string.mi_pixel_format;
        static public final int mi_player = com.torvanex.uniplugin_liteav.R.string.mi_player;
        static public final int mi_profile_level = com.torvanex.uniplugin_liteav.R.string.mi_profile_level;
        static public final int mi_resolution = com.torvanex.uniplugin_liteav.R.string.mi_resolution;
        static public final int mi_sample_rate = com.torvanex.uniplugin_liteav.R.string.mi_sample_rate;
        static public final int mi_stream_fmt1 = com.torvanex.uniplugin_liteav.R.string.mi_stream_fmt1;
        static public final int mi_type = com.torvanex.uniplugin_liteav.R.string.mi_type;
        static public final int recent = com.torvanex.uniplugin_liteav.R.string.recent;
        static public final int sample = com.torvanex.uniplugin_liteav.R.string.sample;
        static public final int seek_cost = com.torvanex.uniplugin_liteav.R.string.seek_cost;
        static public final int seek_load_cost = com.torvanex.uniplugin_liteav.R.string.seek_load_cost;
        static public final int settings = com.torvanex.uniplugin_liteav.R.string.settings;
        static public final int show_info = com.torvanex.uniplugin_liteav.R.string.show_info;
        static public final int tcp_speed = com.torvanex.uniplugin_liteav.R.string.tcp_speed;
        static public final int toggle_player = com.torvanex.uniplugin_liteav.R.string.toggle_player;
        static public final int toggle_ratio = com.torvanex.uniplugin_liteav.R.string.toggle_ratio;
        static public final int toggle_render = com.torvanex.uniplugin_liteav.R.string.toggle_render;
        static public final int tracks = com.torvanex.uniplugin_liteav.R.string.tracks;
        static public final int v_cache = com.torvanex.uniplugin_liteav.R.string.v_cache;
        static public final int vdec = com.torvanex.uniplugin_liteav.R.string.vdec;
        static public final int TrackType_audio = com.torvanex.uniplugin_liteav.R.string.TrackType_audio;
        static public final int TrackType_metadata = com.torvanex.uniplugin_liteav.R.string.TrackType_metadata;
        static public final int TrackType_subtitle = com.torvanex.uniplugin_liteav.R.string.TrackType_subtitle;
        static public final int TrackType_timedtext = com.torvanex.uniplugin_liteav.R.string.TrackType_timedtext;
        static public final int TrackType_unknown = com.torvanex.uniplugin_liteav.R.string.TrackType_unknown;
        static public final int TrackType_video = com.torvanex.uniplugin_liteav.R.string.TrackType_video;
        static public final int N_A = com.torvanex.uniplugin_liteav.R.string.N_A;
        
        static public final int VideoView_ar_16_9_fit_parent = com.torvanex.uniplugin_liteav.R.string.VideoView_ar_16_9_fit_parent;
        static public final int VideoView_ar_4_3_fit_parent = com.torvanex.uniplugin_liteav.R.string.VideoView_ar_4_3_fit_parent;
        static public final int VideoView_ar_aspect_fill_parent = com.torvanex.uniplugin_liteav.R.string.VideoView_ar_aspect_fill_parent;
        static public final int VideoView_ar_aspect_fit_parent = com.torvanex.uniplugin_liteav.R.string.VideoView_ar_aspect_fit_parent;
        static public final int VideoView_ar_aspect_wrap_content = com.torvanex.uniplugin_liteav.R.string.VideoView_ar_aspect_wrap_content;
        static public final int VideoView_ar_match_parent = com.torvanex.uniplugin_liteav.R.string.VideoView_ar_match_parent;
        static public final int VideoView_error_button = com.torvanex.uniplugin_liteav.R.string.VideoView_error_button;
        static public final int VideoView_error_text_invalid_progressive_playback = com.torvanex.uniplugin_liteav.R.string.VideoView_error_text_invalid_progressive_playback;
        static public final int VideoView_error_text_unknown = com.torvanex.uniplugin_liteav.R.string.VideoView_error_text_unknown;
        static public final int VideoView_player_AndroidMediaPlayer = com.torvanex.uniplugin_liteav.R.string.VideoView_player_AndroidMediaPlayer;
        static public final int VideoView_player_IjkExoMediaPlayer = com.torvanex.uniplugin_liteav.R.string.VideoView_player_IjkExoMediaPlayer;
        static public final int VideoView_player_IjkMediaPlayer = com.torvanex.uniplugin_liteav.R.string.VideoView_player_IjkMediaPlayer;
        static public final int VideoView_player_none = com.torvanex.uniplugin_liteav.R.string.VideoView_player_none;
        static public final int VideoView_render_none = com.torvanex.uniplugin_liteav.R.string.VideoView_render_none;
        static public final int VideoView_render_surface_view = com.torvanex.uniplugin_liteav.R.string.VideoView_render_surface_view;
        static public final int VideoView_render_texture_view = com.torvanex.uniplugin_liteav.R.string.VideoView_render_texture_view;
        
    }
    
    /**
     * id 常量类
     */
    public static final class id {
        private id() {
        }
        
        static public final int none = com.torvanex.uniplugin_liteav.R.id.none;
        
    }
}
