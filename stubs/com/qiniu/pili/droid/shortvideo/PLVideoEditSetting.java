// Stand-in for the Qiniu short-video SDK's PLVideoEditSetting: source and destination of an edit.
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {

    String sourceFilepath;
    String destFilepath;
    boolean keepOriginFile;

    public void setSourceFilepath(String path) {
        sourceFilepath = path;
    }

    public void setDestFilepath(String path) {
        destFilepath = path;
    }

    public void setKeepOriginFile(boolean keep) {
        keepOriginFile = keep;
    }
}
