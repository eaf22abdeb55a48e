/*
 * Uploads one picture's local file and reports the outcome to that same Pic: uploadSuccess with
 * the aid read from the answer's data, otherwise uploadFailed. Each call makes its own request, so
 * a Pic learns only of its own upload.
 */
package net.duohuo.magappx.common.service.file;

import java.io.File;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Uploads local pictures to the site; each picture learns its attachment id (aid) through its own
 * upload callback.
 */
public class FileUploader {

    public void uploadPic(final RichContent.Pic pic) {
        Net net = Net.url(API.Common.uploadPic);
        net.param("file", new File(pic.url));
        net.showProgress(false);
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // An answer that failed or carries no data counts as a failure.
                if (result.success() && result.getData() != null) {
                    pic.uploadSuccess(result.getData().getString("aid"));
                } else {
                    pic.uploadFailed();
                }
            }

            @Override
            public void onError() {
                // The base handling runs first; then the Pic hears of the failure just as for a
                // bad answer.
                super.onError();
                pic.uploadFailed();
            }
        });
    }
}
