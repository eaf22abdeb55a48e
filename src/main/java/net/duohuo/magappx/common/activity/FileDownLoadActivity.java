/*
 * Shows a single remote file, downloads it into the app cache directory with a progress bar, and
 * reveals an open button once the file is ready. onCreate derives a cache name from the url and
 * filename extras. If a file with that name already exists, a background length check against the
 * server decides whether to reuse it or download it again. After a completed download the button
 * appears and toNetDelete notifies the server, and openClick hands the cached path to an external
 * viewer.
 */
package net.duohuo.magappx.common.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.OpenFileUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class FileDownLoadActivity extends MagBaseActivity {

    @BindView(R.id.file_name)
    TextView fileNameV;

    @BindView(R.id.down_progress)
    ProgressBar progressBar;

    @BindView(R.id.open)
    TextView openV;

    @Extra
    String filename;

    @Extra
    String encryptAid;

    @Extra
    String url;

    private File file;
    /**
     * Last download percentage, -1 until the first progress callback.
     */
    private int percent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_download);
        setTitle("文件");

        // Without a url nothing is named or fetched and file stays null, so none of the steps
        // below run.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The label shows the filename extra as passed, possibly empty. The fallback below only
        // feeds the cache name.
        fileNameV.setText(filename);
        if (TextUtils.isEmpty(filename)) {
            filename = StringUtils.substringAfterLast(url, "/");
        }
        String name = filename;
        try {
            // The cache name is the url passed through MD5Encoder.encode plus the last segment of
            // filename, so the same file name reached from different urls gets separate cache
            // entries. If encoding throws, the name falls back to the url's last path segment
            // alone.
            name = MD5Encoder.encode(url) + fileNameOf(filename);
        } catch (Exception e) {
            name = fileNameOf(StringUtils.substringAfterLast(url, "/"));
        }
        file = new File(FileUtil.getCacheDir(), name);

        if (file.exists()) {
            new AsyncTask<Void, Void, Long>() {
                @Override
                protected Long doInBackground(Void... voids) {
                    return getContentLength(url);//单位byte
                }

                @Override
                protected void onPostExecute(Long aLong) {
                    super.onPostExecute(aLong);
                    // The cached copy is reused only when its size equals the server's reported
                    // byte count. getContentLength returns -1 on any failure or missing length, so
                    // an existing file is downloaded again whenever the server gives no length.
                    if (aLong == file.length()) {
                        progressBar.setVisibility(View.GONE);
                        openV.setVisibility(View.VISIBLE);
                    } else {
                        loadFile();
                    }
                }
            }.execute();
        } else {
            loadFile();
        }
    }

    /**
     * Keeps only the last path segment and turns "." or ".." into an empty string, so the result
     * never names a parent directory. For example, "docs/a.pdf" gives "a.pdf" and ".." gives "".
     */
    private static String fileNameOf(String path) {
        String name = new File(path).getName();
        return ".".equals(name) || "..".equals(name) ? "" : name;
    }

    public void loadFile() {
        Net netRequest = Net.url(url);
        netRequest.showProgress(false);
        netRequest.download(file.getAbsolutePath(), new Task<File>() {
            @Override
            public void onError() {
                super.onError();
                Toast.makeText(FileDownLoadActivity.this, "稍后请重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(long current, long count) {
                super.onProgress(current, count);
                // Example: current 512 of count 2048 gives 25. Values above 100 are capped.
                percent = (int) (current * 100 / count);
                if (percent > 100) {
                    percent = 100;
                }
                progressBar.setProgress(percent);
            }

            @Override
            public void onResult(File result) {
                if (result == null || !result.exists()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                openV.setVisibility(View.VISIBLE);
                // Runs only after a download that produced an existing file. The reply is ignored.
                toNetDelete();
            }

        });
    }

    private void toNetDelete() {
        Net netRequest = Net.url(API.Download.delAttachment);
        netRequest.showProgress(false);
        netRequest.param("encryptAid", encryptAid);
        netRequest.param("url", url);
        netRequest.post(new Task() {
            @Override
            public void onResult(Object result) {
            }
        });
    }

    @OnClick(R.id.open)
    public void openClick(View view) {
        // Tries the intent from OpenFileUtil.openFile first and, if starting it throws, the
        // broader getAllIntent. A second failure is swallowed, so the tap simply does nothing.
        try {
            startActivity(OpenFileUtil.openFile(this,
                    file.getAbsolutePath()));
        } catch (Exception e) {
            try {
                startActivity(OpenFileUtil.getAllIntent(this,
                        file.getAbsolutePath()));
            } catch (Exception e1) {
            }
        }
    }

    /**
     * 获取网络连接的输入流长度
     */
    private long getContentLength(String downloadUrl) {
        Request request = new Request.Builder().url(downloadUrl)
                .build();
        try {
            Response response = new OkHttpClient.Builder().build().newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                // A zero length is reported as -1, the same as a failure, so a zero-byte cached
                // file never counts as a match.
                return contentLength == 0 ? -1 : contentLength;
            }
            if (response != null) {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
