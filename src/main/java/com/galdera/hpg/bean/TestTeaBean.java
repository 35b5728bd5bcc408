/*
 * Holds one question record and lets it appear as an option in a picker from the
 * Android-PickerView library. The IPickerViewData interface asks each item for its display text,
 * and getPickerViewText answers with QuestionsTitle. The other fields are plain data with
 * accessors, and the two ints read 0 when unset.
 */
package com.galdera.hpg.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class TestTeaBean implements IPickerViewData {

    private String Id;
    private String QuestionsTitle;
    private String QuestionsContent;
    /**
     * QuestionsFraction is a String while AllFraction is an int; nothing here relates the two.
     */
    private String QuestionsFraction;
    private int AllFraction;
    private String CreateUserId;
    private String CreateDate;
    private String CreateUserName;
    private int DeleteMark;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getQuestionsTitle() {
        return QuestionsTitle;
    }

    public void setQuestionsTitle(String questionsTitle) {
        QuestionsTitle = questionsTitle;
    }

    public String getQuestionsContent() {
        return QuestionsContent;
    }

    public void setQuestionsContent(String questionsContent) {
        QuestionsContent = questionsContent;
    }

    public String getQuestionsFraction() {
        return QuestionsFraction;
    }

    public void setQuestionsFraction(String questionsFraction) {
        QuestionsFraction = questionsFraction;
    }

    public int getAllFraction() {
        return AllFraction;
    }

    public void setAllFraction(int allFraction) {
        AllFraction = allFraction;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public int getDeleteMark() {
        return DeleteMark;
    }

    public void setDeleteMark(int deleteMark) {
        DeleteMark = deleteMark;
    }

    /**
     * Returns QuestionsTitle directly, so the label changes whenever setQuestionsTitle is called,
     * and rows with the same title look alike in the picker.
     */
    @Override
    public String getPickerViewText() {
        return QuestionsTitle;
    }
}
