package net.duohuo.magappx.chat.fragment;

import android.support.v4.app.Fragment;

/** Answers the fragment route "message". */
public class MessageFromIconFragment extends Fragment {
}
