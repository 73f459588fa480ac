/*
 * Holds a list of per-type message counts; unlike the other list holders it has no total count
 * field.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class MsgNumData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Nothing stops two rows from sharing a messageType, so a reader that sums or looks up by
         * type must handle repeats.
         */
        private int messageType;
        private int messageCount;

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public int getMessageCount() {
            return messageCount;
        }

        public void setMessageCount(int messageCount) {
            this.messageCount = messageCount;
        }
    }
}
