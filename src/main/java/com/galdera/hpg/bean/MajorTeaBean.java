package com.galdera.hpg.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 专业：a picker shows ClassName; ClassId is the major id, sent as parentId for its classes.
 */
public class MajorTeaBean implements IPickerViewData {

    private String ClassId;
    private String ClassName;

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    @Override
    public String getPickerViewText() {
        return ClassName;
    }
}
