/*
 * Holds the detail of one question in an assessment record: title, code, type, score, the answer
 * fields, difficulty, remarks, options and a flag. Values are stored and returned unchanged.
 * Several fields that the sample shows as null are typed Object, and their getters return whatever
 * was set.
 */
package com.galdera.hpg.bean;

/**
 * 测评记录详情
 */

public class AssessRecordInfoBean {

    /**
     * Id : null
     * Title : 基于TypeScript实现的jQuery自动完成插件
     * Code : 0
     * Type : 5
     * TypeName : null
     * Fraction : 25
     * Answer : 12
     * QAnswer : 2
     * EditFraction : null
     * Difficuty : 1
     * DifficutyName : null
     * Remarks : null
     * ReturnQuestionOptionString : [{"ContentA":"1","OptionContent":["1","2","3","4"]}]
     * ReturnQuestionOptionList : null
     * flag : true
     */

    private Object Id;
    private String Title;
    private int Code;
    private int Type;
    private Object TypeName;
    /**
     * Fraction and Difficuty are ints that read 0 when unset, as do Code and Type.
     */
    private int Fraction;
    /**
     * Answer and QAnswer are plain strings, such as "12" and "2" in the sample; this class never
     * parses or compares them.
     */
    private String Answer;
    private String QAnswer;
    private Object EditFraction;
    private int Difficuty;
    private Object DifficutyName;
    private Object Remarks;
    /**
     * The options arrive as JSON text inside a string, as in the sample: a list of objects, each
     * with ContentA and an OptionContent array. Callers must parse that text themselves;
     * ReturnQuestionOptionList is a separate Object field.
     */
    private String ReturnQuestionOptionString;
    private Object ReturnQuestionOptionList;
    /**
     * Being a boolean, this defaults to false when unset, and its getter is named isFlag,
     * following the JavaBean rule for booleans.
     */
    private boolean flag;

    public Object getId() {
        return Id;
    }

    public void setId(Object Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public Object getTypeName() {
        return TypeName;
    }

    public void setTypeName(Object TypeName) {
        this.TypeName = TypeName;
    }

    public int getFraction() {
        return Fraction;
    }

    public void setFraction(int Fraction) {
        this.Fraction = Fraction;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String Answer) {
        this.Answer = Answer;
    }

    public String getQAnswer() {
        return QAnswer;
    }

    public void setQAnswer(String QAnswer) {
        this.QAnswer = QAnswer;
    }

    public Object getEditFraction() {
        return EditFraction;
    }

    public void setEditFraction(Object EditFraction) {
        this.EditFraction = EditFraction;
    }

    public int getDifficuty() {
        return Difficuty;
    }

    public void setDifficuty(int Difficuty) {
        this.Difficuty = Difficuty;
    }

    public Object getDifficutyName() {
        return DifficutyName;
    }

    public void setDifficutyName(Object DifficutyName) {
        this.DifficutyName = DifficutyName;
    }

    public Object getRemarks() {
        return Remarks;
    }

    public void setRemarks(Object Remarks) {
        this.Remarks = Remarks;
    }

    public String getReturnQuestionOptionString() {
        return ReturnQuestionOptionString;
    }

    public void setReturnQuestionOptionString(String ReturnQuestionOptionString) {
        this.ReturnQuestionOptionString = ReturnQuestionOptionString;
    }

    public Object getReturnQuestionOptionList() {
        return ReturnQuestionOptionList;
    }

    public void setReturnQuestionOptionList(Object ReturnQuestionOptionList) {
        this.ReturnQuestionOptionList = ReturnQuestionOptionList;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
