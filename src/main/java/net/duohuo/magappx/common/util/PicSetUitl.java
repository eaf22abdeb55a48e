package net.duohuo.magappx.common.util;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.MajiaApplication;

/**
 * Rounds the corners of list pictures.
 */
public class PicSetUitl {

    /** Content pictures: 4dp corners. */
    public static void picWithRadius(FrescoImageView view) {
        view.asCircle(IUtil.dip2px(view.getContext(), 4));
    }

    /** Pictures inside home-page blocks: the blocks' corner radius (MajiaApplication.assemblyRadius, dp). */
    public static void assemblyPicWithRadius(FrescoImageView view) {
        view.asCircle(IUtil.dip2px(view.getContext(), MajiaApplication.assemblyRadius));
    }
}
