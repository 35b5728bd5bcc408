/*
 * Records one viewing of a video: the video and experiment identifiers, a record identifier, and
 * two integer counters for time used and play time. The constructor sets all five values, and the
 * getter and setter pairs read or replace them afterwards.
 */
package com.galdera.hpg.bean.body;

public class VideoSeeRecordBody {
    private String videoid;
    private String experimentId;
    private String seerecordid;
    /**
     * The two counters are primitive ints, so unlike the String fields they cannot be null and
     * default to 0; their unit is not fixed here.
     */
    private int usedtime;
    private int playtime;

    public VideoSeeRecordBody(String videoid, String experimentId, String seerecordid, int usedtime, int playtime) {
        this.videoid = videoid;
        this.experimentId = experimentId;
        this.seerecordid = seerecordid;
        this.usedtime = usedtime;
        this.playtime = playtime;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public String getSeerecordid() {
        return seerecordid;
    }

    public void setSeerecordid(String seerecordid) {
        this.seerecordid = seerecordid;
    }

    public int getUsedtime() {
        return usedtime;
    }

    public void setUsedtime(int usedtime) {
        this.usedtime = usedtime;
    }

    public int getPlaytime() {
        return playtime;
    }

    public void setPlaytime(int playtime) {
        this.playtime = playtime;
    }


}
