/*
 * Server reply carrying a flat list of menu entries, which getBusinessList turns into sectioned
 * rows. A header labelled with typeName starts each time an entry's type differs from the one
 * before it. Entries must arrive grouped by type, since a type that reappears later gets a second
 * header.
 */
package com.app.housing.authority.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusinessResult extends BaseResult {
    private List<MenuBean> result;

    public List<MenuBean> getResult() {
        return result;
    }

    public ArrayList<BusinessSection> getBusinessList() {
        ArrayList<BusinessSection> sections = new ArrayList<>();
        String type = null;
        // result must not be null here, or the loop throws NullPointerException.
        for (MenuBean menu : result) {
            // isEmpty forces a header for the first entry even when its type is null. For example,
            // types A, A, B give header, A, A, header, B.
            if (sections.isEmpty() || !TextUtils.equals(type, menu.type)) {
                type = menu.type;
                sections.add(new BusinessSection(true, menu.typeName));
            }
            sections.add(new BusinessSection(menu));
        }
        return sections;
    }

    /**
     * Serializable so that Navigator can pass an entry through an Intent extra.
     */
    public static class MenuBean implements Serializable {
        private String name;
        private String type;
        private String typeName;
        private String businessType;
        private String serviceEnum;
        private String pageUrl;
        private String isOnline;
        private String needRealName;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getServiceEnum() {
            return serviceEnum;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public String getNeedRealName() {
            return needRealName;
        }
    }
}
