package net.duohuo.magappx.main;

/**
 * The launch advert's picture choice: an advert comes with one picture per screen shape, in the
 * order of the height/width ratios below.
 */
public class WelcomeActivity {

    // full screen: 640x960, 750x1334, 1125x2436
    static final float[] FULL_RATIOS = {1.5f, 1.78f, 2.17f};
    // above the logo: 640x768, 750x1080, 1125x2000
    static final float[] LOGO_RATIOS = {1.2f, 1.44f, 1.78f};

    /** The index of the picture whose shape is nearest to ratio (height / width). */
    public static int getPicIndex(boolean fullScreen, float ratio) {
        float[] ratios = fullScreen ? FULL_RATIOS : LOGO_RATIOS;
        int index = 0;
        for (int i = 1; i < ratios.length; i++) {
            if (Math.abs(ratios[i] - ratio) < Math.abs(ratios[index] - ratio)) {
                index = i;
            }
        }
        return index;
    }
}
