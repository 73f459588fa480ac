/*
 * Holds a page of messages: a count and a list of message rows, all plain getters and setters with
 * no checks.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class MsgListData {

    /**
     * Independent of list.size(); nothing keeps the two in step.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Each row keeps its own id, and duplicate ids are not rejected because the list is an
         * ordinary List.
         */
        private long messageId;
        private String messageTitle;
        private String messageContent;
        private long createTime;
        /**
         * Plain int; its values are not defined in this class, and 0 is also the unset default.
         */
        private int useStatus;
        /**
         * A long, so a row with no order still reads 0 rather than null. Code cannot tell an
         * absent order from zero by this field alone.
         */
        private long orderId;
        private String supplierName;

        public long getMessageId() {
            return messageId;
        }

        public void setMessageId(long messageId) {
            this.messageId = messageId;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }
    }
}
