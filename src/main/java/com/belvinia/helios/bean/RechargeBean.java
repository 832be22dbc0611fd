/*
 * Plain holder for two values with no JSON annotations or logic. It pairs a primitive int payType
 * with a nullable Long srcId.
 */
package com.belvinia.helios.bean;

public class RechargeBean {

        /**
         * A primitive int, so a new instance starts at 0 rather than null.
         */
        private int payType;
        private Long srcId;

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public Long getSrcId() {
            return srcId;
        }

        public void setSrcId(Long srcId) {
            this.srcId = srcId;
        }
}
