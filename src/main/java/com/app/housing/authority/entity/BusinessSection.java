/*
 * One row of the sectioned business list: either a header carrying only a title, or an item
 * wrapping one menu entry.
 */
package com.app.housing.authority.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class BusinessSection extends SectionEntity<BusinessResult.MenuBean> {

    public BusinessSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public BusinessSection(BusinessResult.MenuBean menuBean) {
        super(menuBean);
    }
}
