/*
 * Hosts the floating mini-player as a FrameLayout that follows the finger and, on release, glides
 * to the nearer side edge. A touch-down records the start position and time, and moves shift the
 * view while keeping it on screen vertically. Lift-off starts MoveAnimator and, if the press
 * lasted under 150 ms, treats it as a tap. Child views found 300 ms after construction only record
 * a tag when touched, and the tap goes to the MagnetViewListener method that matches that tag.
 */
package net.duohuo.magappx.specialcolumn.floatingview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import net.duohuo.magapp.R;
import net.duohuo.magappx.specialcolumn.floatingview.utils.SystemUtils;

public class FloatingMagnetView extends FrameLayout {
    /**
     * Gap in pixels kept between the view and the side edge after snapping.
     */
    public static final int MARGIN_EDGE = 13;
    /**
     * Longest press, in milliseconds, that still counts as a tap.
     */
    private static final int TOUCH_TIME_THRESHOLD = 150;
    private MagnetViewListener mMagnetViewListener; // 拖动监听事件
    /**
     * Screen width minus this view's width, which is the largest X the view can take.
     */
    protected int mScreenWidth;
    private int mScreenHeight;
    private int mStatusBarHeight;
    private float mOriginalX;
    private float mOriginalY;
    private float mOriginalRawX;
    private float mOriginalRawY;
    private long mLastTouchDownTime;
    private View view;

    public MoveAnimator mMoveAnimator;
    /**
     * Runs the delayed child lookup in init.
     */
    Handler handler = new Handler();

    View menuShrink ;
    View menuBox ;
    View iconV ;
    View stopV ;
    View nextV ;
    View closeV;
    /**
     * Name of the child touched last; written by the touch listeners in setOnclick and read on
     * ACTION_UP.
     */
    String  tag = "";
    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }


    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        mMagnetViewListener = magnetViewListener;
    }

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public  void init() {
        mMoveAnimator = new MoveAnimator();
        mStatusBarHeight = SystemUtils.getStatusBarHeight(getContext());
        setClickable(false);
        updateSize();
        // Children are looked up after 300 ms because the content is added after construction. If
        // it is not there yet, menuShrink stays null and no child listener is installed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                menuShrink = FloatingMagnetView.this.findViewById(R.id.menu_shrink);
                 menuBox = FloatingMagnetView.this.findViewById(R.id.menu_box);
                 iconV = FloatingMagnetView.this.findViewById(net.duohuo.core.R.id.icon);
                 stopV = FloatingMagnetView.this.findViewById(R.id.stop);
                 nextV = FloatingMagnetView.this.findViewById(R.id.next);
                 closeV = FloatingMagnetView.this.findViewById(R.id.close);
                setOnclick();
            }
        },300);
    }

    /**
     * Latest event passed to onTouchEvent.
     */
    public MotionEvent event;


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.event = event;
        if (event == null) {
            return false;
        }
        // Returning true keeps the rest of the gesture coming to this view; a tap returns false
        // once it has been dispatched.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                changeOriginalTouchParams(event);
                // Size is refreshed on every press because the view's width is still zero when
                // init runs, before the first layout.
                updateSize();
                // Stops any snap still running so that it does not fight the new drag.
                mMoveAnimator.stop();
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition(event);
                break;
            case MotionEvent.ACTION_UP:
                moveToEdge();
                String touchedTag = tag;
                tag = "";
                // Only timing decides a tap: down then up 120 ms later is dispatched by tag, while
                // 200 ms later only snaps. The distance moved is not checked.
                if (isOnClickEvent()) {//点击
                    switch (touchedTag) {
                        case "menu_shrink":
                            onClickMenuShrink();
                            break;
                        case "icon":
                            onClickIcon();
                            break;
                        case "stop":
                            onClickStop();
                            break;
                        case "next":
                            onClickNext();
                            break;
                        case "close":
                            onRemove();
                            break;
                    }


                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Passes a generic click on to the listener's onClick.
     */
    protected void dealClickEvent() {
        if (mMagnetViewListener != null) {
            mMagnetViewListener.onClick(this);
        }
    }


    protected void onClickMenuShrink() {
        if (mMagnetViewListener != null) {
            mMagnetViewListener.onClickMenuShrink(this);
        }
    }

    protected void onClickIcon() {
        if (mMagnetViewListener != null) {
            mMagnetViewListener.onClickIcon(this);
        }
    }

    protected void onClickStop() {
        if (mMagnetViewListener != null) {
            mMagnetViewListener.onClickStop(this);
        }
    }

    protected void onClickNext() {
        if (mMagnetViewListener != null) {
            mMagnetViewListener.onClickNext(this);
        }
    }



    protected boolean isOnClickEvent() {
        return System.currentTimeMillis() - mLastTouchDownTime < TOUCH_TIME_THRESHOLD;
    }

    /**
     * Each listener only records which child was pressed and returns false, so the listener does
     * not consume the event and this view's onTouchEvent does the dispatch. All five children are
     * expected to exist once menuShrink is found.
     */
    public void setOnclick() {
        if (menuShrink != null) {

            menuShrink.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    tag = "menu_shrink";
                    return false;
                }
            });

            iconV.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    tag = "icon";
                    return false;
                }
            });

            stopV.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    tag = "stop";
                    return false;
                }
            });

            nextV.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    tag = "next";
                    return false;
                }
            });

            closeV.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    tag = "close";
                    return false;
                }
            });
        }

    }

    public void updateViewPosition(MotionEvent event) {
        // X follows the finger freely; only Y is limited.
        setX(mOriginalX + event.getRawX() - mOriginalRawX);
        float moveY = mOriginalY + event.getRawY() - mOriginalRawY;
        // 限制不可超出屏幕高度
        if (moveY < mStatusBarHeight) {
            moveY = mStatusBarHeight;
        }
        // Keeps Y between the status bar height and the screen height minus this view's height;
        // for example, status bar 60, screen 1920 and view 200 allow Y from 60 to 1720.
        setY(moveY > mScreenHeight - getHeight() ? mScreenHeight - getHeight() : moveY);
    }

    private void changeOriginalTouchParams(MotionEvent event) {
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
        mLastTouchDownTime = System.currentTimeMillis();
    }

    // 更新浮窗控件大小
    public void updateSize() {
        // Subtracting the width makes mScreenWidth the rightmost allowed X, which moveToEdge and
        // isNearestLeft depend on.
        mScreenWidth = SystemUtils.getScreenWidth(getContext()) - getWidth();
        mScreenHeight = SystemUtils.getScreenHeight(getContext());
    }

    public void moveToEdge() {
        float moveX;
        // 靠近屏幕哪个边缘就贴边
        if (isNearestLeft()) {
            moveX = MARGIN_EDGE;
        } else {
            moveX = mScreenWidth - MARGIN_EDGE;
        }
        // Y is passed through unchanged, so only the horizontal position animates.
        mMoveAnimator.start(moveX, getY());
    }

    /**
     * 是否更靠近屏幕左边
     */
    protected boolean isNearestLeft() {
        // Midpoint of the allowed X range. For example, screen 1080 and view 200 give mScreenWidth
        // 880 and middle 440, so X 300 snaps to 13 and X 500 snaps to 867.
        int middle = mScreenWidth / 2;
        return getX() < middle;
    }

    /**
     * 移除view
     */
    public void onRemove() {
        if (mMagnetViewListener != null) {
            mMagnetViewListener.onRemove(this);
        }
    }


    private void move(float deltaX, float deltaY) {
        setX(getX() + deltaX);
        setY(getY() + deltaY);
    }

    /**
     * On each main-looper pass it covers a share of the remaining gap equal to the elapsed time
     * divided by 400 ms. For example, at 100 ms it moves 25 percent of what is left; at 400 ms
     * progress reaches 1 and the view lands exactly on the target.
     */
    protected class MoveAnimator implements Runnable {

        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // Stops once the view is detached, so no more frames are posted for a removed window.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            // 不断移动View，实现动画效果
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            move(deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }

        /**
         * Cancels any frame that is still queued.
         */
        public void stop() {
            handler.removeCallbacks(this);
        }
    }
}
