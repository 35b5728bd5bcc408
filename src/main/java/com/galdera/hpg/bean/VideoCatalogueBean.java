/*
 * Holds nine string fields for one video item, with plain accessors. It has the same fields as
 * VideoBean.ListBean minus IsLike, but it is not Parcelable and has no link to that class, so
 * converting between them means copying each field.
 */
package com.galdera.hpg.bean;

public class VideoCatalogueBean {

    /**
     * All fields are Strings, including CreateDate, so dates are kept as text and any ordering by
     * date needs parsing first.
     */
    private String Id;
    private String FileName;
    private String Url;
    private String ImagePath;
    private String ParentId;
    private String ExperimentId;
    private String Module;
    private String CreateDate;
    private String VideoType;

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
}
