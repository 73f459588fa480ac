/*
 * Four nested static bean levels form a tree. Each of the upper three levels holds a code, a name
 * and a list of the next level, and the innermost level holds a name only. Reaching a town takes
 * three getList() calls. Every list is null until its setter runs, so each step needs a null
 * check.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

/**
 * One province of asset city.json: province -> city (ListBeanXX) -> area (ListBeanX) -> town
 * (ListBean).
 */
public class ProvincesBean {

    private String code;
    private String name;
    /**
     * Every level names its list field "list", so the element type, not the field name, tells
     * which level a list holds.
     */
    private List<ListBeanXX> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ListBeanXX> getList() {
        return list;
    }

    public void setList(List<ListBeanXX> list) {
        this.list = list;
    }

    /**
     * Static nesting lets a ListBeanXX exist without an enclosing ProvincesBean, so a city can be
     * built or passed on by itself.
     */
    public static class ListBeanXX {

        private String code;
        private String name;
        private List<ListBeanX> list;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public static class ListBeanX {

            private String code;
            private String name;
            private List<ListBean> list;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Has no code field, unlike the three levels above it, so a town can be matched only
             * by its name.
             */
            public static class ListBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
