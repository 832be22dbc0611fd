/*
 * Mirrors the JSON nesting of car.json so a mapper can fill it by field name; nothing here builds
 * or changes it. Brand rows share one multi-item list with CarChooseBean headers, told apart by
 * getItemType.
 */
package com.belvinia.helios.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Car brands read from assets/car.json: {"result":{"branditems":[{id, name, bfirstletter, logo,
 * country}, ...]}}.
 */
public class CarBean {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {

        private List<BranditemsDTO> branditems;

        public List<BranditemsDTO> getBranditems() {
            return branditems;
        }

        /**
         * A brand row of the choose list, item type 2 (letter headers are 1).
         */
        public static class BranditemsDTO implements MultiItemEntity {

            /**
             * Boxed, so a brand whose id is missing from the file reads null and unboxing it
             * throws.
             */
            private Integer id;
            private String name;
            private String bfirstletter;
            private String logo;
            private String country;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getBfirstletter() {
                return bfirstletter;
            }

            public String getLogo() {
                return logo;
            }

            public String getCountry() {
                return country;
            }

            @Override
            public int getItemType() {
                // Fixed for every brand row; it must stay distinct from CarChooseBean's 1, as the
                // item type is what separates the two row kinds.
                return 2;
            }
        }
    }
}
