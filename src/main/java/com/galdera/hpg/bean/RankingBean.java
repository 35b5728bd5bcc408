/*
 * Holds a ranking response in three parts: the current user's three places as Strings, the user's
 * own CheckFraction, Integral and ExperienCe in an ObjBean, and one page of ranked users in a
 * DataBean whose ListBean rows carry the same three figures. The classes only store and return
 * values; the rows keep whatever order they were set in, and nothing here sorts them or works out
 * a place.
 */
package com.galdera.hpg.bean;

import java.util.List;

/**
 * 实时排行：the user's own places (by score, integral, experience), the user's own figures in obj,
 * and the ranking page in data.
 */
public class RankingBean {

    /**
     * The places are Strings, not ints, so a caller that compares them or does arithmetic on them
     * must parse them first.
     */
    private String rankins;
    private String integralrankins;
    private String experincerankins;
    /**
     * obj and data are null until set, so a screen reading getObj().getIntegral() or
     * getData().getList() must check each level.
     */
    private ObjBean obj;
    private DataBean data;

    public String getRankins() {
        return rankins;
    }

    public void setRankins(String rankins) {
        this.rankins = rankins;
    }

    public String getIntegralrankins() {
        return integralrankins;
    }

    public void setIntegralrankins(String integralrankins) {
        this.integralrankins = integralrankins;
    }

    public String getExperincerankins() {
        return experincerankins;
    }

    public void setExperincerankins(String experincerankins) {
        this.experincerankins = experincerankins;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The current user's figures.
     */
    public static class ObjBean {

        /**
         * The user's name is CreateUserName here, while the ranked rows use UserName, so code that
         * shows both must read the two fields separately.
         */
        private String CreateUserName;
        private String HeadIcon;
        /**
         * These are primitive ints: each figure reads 0 until set, so an unset value looks like a
         * real zero.
         */
        private int CheckFraction;
        private int Integral;
        private int ExperienCe;

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public String getHeadIcon() {
            return HeadIcon;
        }

        public void setHeadIcon(String headIcon) {
            HeadIcon = headIcon;
        }

        public int getCheckFraction() {
            return CheckFraction;
        }

        public void setCheckFraction(int checkFraction) {
            CheckFraction = checkFraction;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int integral) {
            Integral = integral;
        }

        public int getExperienCe() {
            return ExperienCe;
        }

        public void setExperienCe(int experienCe) {
            ExperienCe = experienCe;
        }
    }

    /**
     * One page of the ranking.
     */
    public static class DataBean {

        private int PageTotal;
        private int DataTotal;
        /**
         * Same List field pattern as the other paged beans: the field name matches the
         * java.util.List type, which Java allows because it keeps type names and variable names
         * apart.
         */
        private List<ListBean> List;

        public int getPageTotal() {
            return PageTotal;
        }

        public void setPageTotal(int pageTotal) {
            PageTotal = pageTotal;
        }

        public int getDataTotal() {
            return DataTotal;
        }

        public void setDataTotal(int dataTotal) {
            DataTotal = dataTotal;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> list) {
            List = list;
        }

        /**
         * Nested in DataBean, so code outside names it RankingBean.DataBean.ListBean; it is a
         * different type from every other ListBean in this package.
         */
        public static class ListBean {

            private String UserName;
            private String HeadIcon;
            private int CheckFraction;
            private int Integral;
            private int ExperienCe;

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getHeadIcon() {
                return HeadIcon;
            }

            public void setHeadIcon(String headIcon) {
                HeadIcon = headIcon;
            }

            public int getCheckFraction() {
                return CheckFraction;
            }

            public void setCheckFraction(int checkFraction) {
                CheckFraction = checkFraction;
            }

            public int getIntegral() {
                return Integral;
            }

            public void setIntegral(int integral) {
                Integral = integral;
            }

            public int getExperienCe() {
                return ExperienCe;
            }

            public void setExperienCe(int experienCe) {
                ExperienCe = experienCe;
            }
        }
    }
}
