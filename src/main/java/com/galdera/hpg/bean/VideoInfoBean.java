/*
 * Holds one video's ten string fields, under the same names as VideoBean.ListBean, plus an int
 * playTime. Unlike that class it has no parcelling methods, so it cannot be written into a Parcel
 * as it stands.
 */
package com.galdera.hpg.bean;

public class VideoInfoBean {

    private String Id;
    private String FileName;
    private String Url;
    private String ImagePath;
    private String ParentId;
    private String ExperimentId;
    private String Module;
    private String CreateDate;
    private String VideoType;
    private String IsLike;

    /**
     * The only lowercase field name and the only primitive; it reads 0 until setPlayTime runs, and
     * its setter needs this. because the parameter has the same name.
     */
    private int playTime;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getExperimentId() {
        return ExperimentId;
    }

    public void setExperimentId(String experimentId) {
        ExperimentId = experimentId;
    }

    public String getModule() {
        return Module;
    }

    public void setModule(String module) {
        Module = module;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getVideoType() {
        return VideoType;
    }

    public void setVideoType(String videoType) {
        VideoType = videoType;
    }

    public String getIsLike() {
        return IsLike;
    }

    public void setIsLike(String isLike) {
        IsLike = isLike;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }
}
