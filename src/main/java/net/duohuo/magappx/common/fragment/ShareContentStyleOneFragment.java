package net.duohuo.magappx.common.fragment;

import net.duohuo.magapp.R;

/**
 * Share poster style one: grey dark text on white.
 */
public class ShareContentStyleOneFragment extends ShareContentStyleFragment {

    public ShareContentStyleOneFragment() {
        super(R.color.white, R.color.grey_dark);
    }
}
