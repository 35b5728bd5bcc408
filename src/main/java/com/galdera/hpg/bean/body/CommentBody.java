/*
 * Carries a comment's text together with the experiment and video identifiers it refers to, all as
 * Strings that the constructor sets and the setters can replace.
 */
package com.galdera.hpg.bean.body;

public class CommentBody {
    private String videoContent;
    private String experimentId;
    private String videoid;

    /**
     * The order is content, experimentId, then videoid; because all three are Strings, a swapped
     * argument is not caught.
     */
    public CommentBody(String videoContent, String experimentId, String videoid) {
        this.videoContent = videoContent;
        this.experimentId = experimentId;
        this.videoid = videoid;
    }

    public String getVideoContent() {
        return videoContent;
    }

    public void setVideoContent(String videoContent) {
        this.videoContent = videoContent;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }
}
