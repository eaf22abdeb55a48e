/*
 * Plays one audio item in a background service and drives a draggable floating mini-player for it.
 * Each start intent carries a JSON item, and its id, audio URL and cover are read from it. A new
 * id builds the floating window, wires its buttons and loads the audio through the caching proxy;
 * a repeated id only fires "Redraw". Bound clients control playback through MyBinder, and the
 * window's buttons call the same binder methods. A main-thread Handler copies the play position
 * into two progress views once a second, and the cover rotates while audio plays. Closing the
 * window or a "loginOut" event stops polling, stops the player and removes the window.
 */
package net.duohuo.magappx.specialcolumn.floatingview;

import android.animation.ObjectAnimator;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.common.view.CircularProgressView;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;

public class FloatViewService extends Service {
    /**
     * Static flag set in onCreate and cleared in onDestroy, so other code can tell whether an
     * instance is alive without binding to it.
     */
    public static boolean isStarted = false;
    private int  i  = 0;
    private MyBinder mBinder = new MyBinder();
    /**
     * One player is reused for every item; iniMediaPlayerFile resets it before each new source
     * instead of creating another.
     */
    public MediaPlayer mMediaPlayer = new MediaPlayer();
    /**
     * Supplied through MyBinder.setOnPreparedListener and called each time a source finishes
     * preparing.
     */
    OnPreparedListener onPreparedListener;
    FrescoImageView imageIcon;
    ImageView stopIcon;
    LinearInterpolator interpolator = new LinearInterpolator();
    /**
     * Rotates the cover once every 36 seconds; it is paused and resumed rather than recreated.
     */
    ObjectAnimator animator;
    EventBus bus;
    HttpProxyCacheServer proxy;
    CacheListener cacheListener;
    String url;
    ImageView imageView;
    /**
     * JSON of the current item; replaced by each start intent and by init when another item is
     * fetched.
     */
    JSONObject object = new JSONObject();
    /**
     * Id of the loaded item, compared with each incoming intent so the same item is not loaded
     * twice.
     */
    String id = "" ;
    /**
     * Runs mRunnable; its callbacks are cleared when the window closes, on logout and by
     * cancleHander.
     */
    public Handler mHandler = new Handler();
    CircularProgressView circularProgressView,progressView;
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
        bus = Ioc.get(EventBus.class);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
             // The proxy is fetched on every start so that iniMediaPlayerFile always has one, even
             // for a start that carries no intent.
             proxy = MajiaApplication.getProxy(this);
             // A null intent, which the system can pass when it restarts the service, loads
             // nothing.
             if (intent != null) {
                 object = SafeJsonUtil.parseJSONObject(intent.getStringExtra("data"));
                 // Same item already loaded: playback is left as it is and listeners are only told
                 // to redraw.
                 if (id.equals(SafeJsonUtil.getString(object, "id"))) {
                     Ioc.get(EventBus.class).fireEvent("Redraw");
                     return super.onStartCommand(intent, flags, startId);
                 }
                 id = SafeJsonUtil.getString(object, "id");
                 url = SafeJsonUtil.getString(object, "audio");
                 showFloatingWindow();
             }
            return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Returned by onBind; every method works on the service's shared mMediaPlayer and on the
     * window views it holds.
     */
    public class MyBinder extends Binder {

        /**
         * Acts only when the player is not already playing, so repeated calls do not restart
         * audio. It starts the player, restarts the progress polling and puts the stop icon, the
         * rotation and the wave image back into their playing state.
         */
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public void playMusic() {
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.start();
                mHandler.post(mRunnable);
                if (stopIcon != null) {
                    stopIcon.setImageResource(R.drawable.paycolumn_icon_stop);
                }

                if (animator != null && animator.isPaused()) {
                    animator.resume();
                }
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.audio_play);
                    // Steps the image level from 1 to 5 every second, repeating forever, to
                    // animate the wave drawable set just above.
                    ObjectAnimator imgAnimator = ObjectAnimator.ofInt(imageView, "imageLevel", 1, 5);
                    imgAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                    imgAnimator.setInterpolator(new LinearInterpolator());
                    imgAnimator.setRepeatMode(ObjectAnimator.RESTART);
                    imgAnimator.setDuration(1000);
                    imgAnimator.start();
                }
            }
        }

        /**
         * Acts only while playing. It shows the play icon and a still wave image, pauses the
         * rotation and fires "pauseMusic" to other listeners.
         */
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public void pauseMusic() {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                if (stopIcon != null) {
                    stopIcon.setImageResource(R.drawable.paycolumn_icon_play);
                }
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.paycolumn_audio_wave1);
                }
                if (animator != null) {
                    animator.pause();
                }
                Ioc.get(EventBus.class).fireEvent("pauseMusic");
            }
        }

        /**
         * Reloads the current url from scratch, but only when nothing is playing.
         */
        public void resetMusic() {
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.reset();
                iniMediaPlayerFile();
            }
        }

        /**
         * Once released, this MediaPlayer cannot be prepared again, so no other binder method may
         * be called afterwards.
         */
        public void closeMedia() {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
        }

        public void stop() {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
            }
        }
        /**
         * Reloads whatever url holds at the time of the call, so callers such as init must set url
         * to the new item first.
         */
        public void nextMusic() {
            if (mMediaPlayer != null) {
                iniMediaPlayerFile();
            }
        }

        /**
         * Performs the same reload as nextMusic; it does not choose a different item by itself.
         */
        public void preciousMusic() {
            if (mMediaPlayer != null) {
                iniMediaPlayerFile();
            }
        }

        /**
         * Returns the duration in milliseconds, not the position; mRunnable divides by it to get a
         * percentage.
         */
        public int getProgress() {
            return mMediaPlayer.getDuration();
        }


        public int getPlayPosition() {
            return  mMediaPlayer.getCurrentPosition();
        }

        /**
         * Seeking always resumes playback, because playMusic starts the player whenever it is not
         * playing.
         */
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public void seekToPositon(int position) {
            mMediaPlayer.seekTo(position);
            playMusic();
        }

        public boolean isplaying() {
            if (mMediaPlayer == null) {
                return false;
            }
            return  mMediaPlayer.isPlaying();
        }

        /**
         * Removes every pending callback, including the polling mRunnable.
         */
        public void cancleHander() {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        }


        public void setOnPreparedListener(OnPreparedListener mOnPreparedListener) {
            onPreparedListener = mOnPreparedListener;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the logout listener that showFloatingWindow registered under this class's simple
        // name.
        bus.unregisterListener("loginOut",getClass().getSimpleName());
        mHandler.removeCallbacksAndMessages(null);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        if (proxy != null && cacheListener != null) {
            proxy.unregisterCacheListener(cacheListener);
        }
        isStarted = false;
    }

    /**
     * Builds the mini-player views only when FloatingView.get().add() returns a view. The
     * animator, the logout listener and the source loading further down run in either case.
     */
    private void showFloatingWindow() {
        if (FloatingView.get().add() != null) {
            // menuShrinkV and menuBox are final so that the listener below can switch from the
            // collapsed menu to the expanded one.
            final View menuShrinkV = FloatingView.get().getView().findViewById(R.id.menu_shrink);
            final View menuBox = FloatingView.get().getView().findViewById(R.id.menu_box);
            circularProgressView = FloatingView.get().getView().findViewById(R.id.circularprogressview);
            imageView = FloatingView.get().getView().findViewById(net.duohuo.core.R.id.image);
            View iconV = FloatingView.get().getView().findViewById(net.duohuo.core.R.id.icon);
            progressView = FloatingView.get().getView().findViewById(R.id.progressview);
            imageIcon = FloatingView.get().getView().findViewById(R.id.icon_image);
            View stopV = FloatingView.get().getView().findViewById(R.id.stop);
            stopIcon = FloatingView.get().getView().findViewById(R.id.stop_icon);
            View nextV = FloatingView.get().getView().findViewById(R.id.next);
            View closeV = FloatingView.get().getView().findViewById(R.id.close);
            imageIcon.loadView(SafeJsonUtil.getString(object, "pic_cover"), R.color.image_def, true);
            // FloatingMagnetView delivers taps here, turning a short press into the callback that
            // belongs to the child that was touched.
            FloatingView.get().listener(new MagnetViewListener() {

                @Override
                public void onRemove(FloatingMagnetView magnetView) {
                    // Same teardown as the "loginOut" handler below: stop polling, stop the
                    // service held by the detail activity, stop the audio and take the window off
                    // the screen.
                    mHandler.removeCallbacksAndMessages(null);
                    if (VoiceCourseDetailActivity.intent != null) {
                        stopService(VoiceCourseDetailActivity.intent);
                    }
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                    }

                    FloatingView.get().remove();

                }

                @Override
                public void onClickMenuShrink(FloatingMagnetView magnetView) {
                    menuShrinkV.setVisibility(View.GONE);
                    menuBox.setVisibility(View.VISIBLE);
                    // Lays the floating view out again after its content changed size.
                    FloatingView.get().add().updateView();

                }

                @Override
                public void onClickIcon(FloatingMagnetView magnetView) {
                    Intent intent = new Intent(getBaseContext(), VoiceCourseDetailActivity.class);
                    // Needed because the activity is started from a service context, which has no
                    // task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("contentId",SafeJsonUtil.getString(object,"id"));
                    getApplication().startActivity(intent);
                }

                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onClickStop(FloatingMagnetView magnetView) {
                    // The toggle follows the player's real state rather than the icon; the icon is
                    // set here and set again inside the binder method.
                    if (mMediaPlayer.isPlaying()) {
                        stopIcon.setImageResource(R.drawable.paycolumn_icon_play);
                        mBinder.pauseMusic();
                    } else {
                        stopIcon.setImageResource(R.drawable.paycolumn_icon_stop);
                        mBinder.playMusic();
                    }

                }

                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onClickNext(FloatingMagnetView magnetView) {
                    // Entry "1" of "audio_list" is used as the next item's id and fetched with
                    // init; with fewer than two entries the current item simply resumes.
                    JSONArray jsonArray = SafeJsonUtil.getJSONArray(object,"audio_list");
                    if (jsonArray.size() > 1) {
                        id = SafeJsonUtil.getString(jsonArray,"1");
                        init(id);
                    } else {
                        mBinder.playMusic();
                    }

                }

                @Override
                public void onClick(FloatingMagnetView magnetView) {

                }
            });

        }
        // Created only for the first window and then reused for later items; onPrepared starts it
        // once the audio is ready.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(imageIcon, "rotation", 0f, 360f);
            animator.setDuration(36000);
            animator.setRepeatCount(ObjectAnimator.INFINITE);  //动画无限次数
            animator.setRepeatMode(ObjectAnimator.RESTART);   //动画播放模式
            animator.setInterpolator(interpolator);
        }

        // Logout tears the player down in the same way as closing the window.
        bus.registerListener("loginOut",getClass().getSimpleName(),new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                mHandler.removeCallbacksAndMessages(null);
                if (VoiceCourseDetailActivity.intent != null) {
                    stopService(VoiceCourseDetailActivity.intent);
                }
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                }
                FloatingView.get().remove();
                return super.doInUI(event);
            }
        });
        // Loads the item's audio without calling start; playback begins when playMusic runs, for
        // example from a client's prepared callback.
        iniMediaPlayerFile();

    }


    /**
     * Fetches a full item by id, then swaps the cover, url and audio in place without rebuilding
     * the window. A failed request changes nothing.
     */
    public void init(String id) {
        Net request = Net.url(API.SpecialColumn.contentView);
        request.param("id", id);
        request.showToast(false);
        request.get(new Task<Result>() {
            @Override
            public void onResult(final Result r) {
                if (r.success()) {
                    object = r.getData();
                    imageIcon.loadView(SafeJsonUtil.getString(object, "pic_cover"), R.color.image_def, true);
                    url = SafeJsonUtil.getString(object,"audio");
                    // url must already hold the new item at this point, because nextMusic reloads
                    // whatever url contains.
                    mBinder.nextMusic();
                    stopIcon.setImageResource(R.drawable.paycolumn_icon_stop);
                }
            }
        });
    }

    /**
     * Points the shared player at url through the caching proxy and installs its callbacks. If
     * setDataSource throws IOException, the player is left reset and idle.
     */
    private void iniMediaPlayerFile() {
        try {

            // Registers an empty listener for this url, so cache progress is not used anywhere.
            if (cacheListener != null) {
                proxy.unregisterCacheListener(cacheListener);
            }
            cacheListener = new CacheListener() {
                @Override
                public void onCacheAvailable(File file, String url, int percentsAvailable) {

                }
            };
            proxy.registerCacheListener(cacheListener, url);

            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mMediaPlayer.seekTo(0);
            }
            // reset returns the player to the idle state, the only state in which setDataSource is
            // accepted, even after a pause or a previous item.
            mMediaPlayer.reset();
            // The proxy URL streams through the local cache server, so replaying an item can be
            // served from the cache.
            mMediaPlayer.setDataSource(proxy.getProxyUrl(url));
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Preparing does not start the audio; only the client's listener and the cover
                    // rotation are started here.
                    if (onPreparedListener != null) {
                        onPreparedListener.onPreparedListener();
                    }
                    if (animator != null) {
                        animator.start();
                    }
                }
            });

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // When an item finishes, only the small progress view is cleared and the
                    // player is rewound; "isMediaPlayer" tells listeners that the item has ended.
                    progressView.setProgress(0);
                    mMediaPlayer.seekTo(0);
                    Ioc.get(EventBus.class).fireEvent("isMediaPlayer");
                }
            });

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reposts itself every second once playMusic has posted it. A duration of zero or less, before
     * any source is prepared, just waits for the next tick.
     */
    public Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (mBinder.getProgress() <= 0) {
                    mHandler.postDelayed(mRunnable, 1000);
                    return;
                }
                    // Both views receive an integer percentage: for example, position 30000 ms of
                    // a 120000 ms item gives 30000*100/120000 = 25.
                    progressView.setProgress((mBinder.getPlayPosition()*100/mBinder.getProgress()));
                    circularProgressView.setProgress(mBinder.getPlayPosition()*100/mBinder.getProgress());

                mHandler.postDelayed(mRunnable, 1000);
            } catch (Exception e) {
            }
        }
    };


    /**
     * Implemented by bound clients and called from onPrepared after each source is prepared.
     */
    public interface OnPreparedListener {
        void onPreparedListener();
    }
}
