package net.duohuo.magappx.common.fragment;

import net.duohuo.magapp.R;

/**
 * Share poster style two: white text on grey dark.
 */
public class ShareContentStyleTwoFragment extends ShareContentStyleFragment {

    public ShareContentStyleTwoFragment() {
        super(R.color.grey_dark, R.color.white);
    }
}
