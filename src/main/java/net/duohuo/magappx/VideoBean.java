package net.duohuo.magappx;

/**
 * A video kept on the device (DhDB row): where it came from and the file it was saved to.
 */
public class VideoBean {
    public String remotePath;
    public String localPath;
}
