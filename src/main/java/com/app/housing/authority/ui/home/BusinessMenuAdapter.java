/*
 * Adapter for the sectioned business list. Header rows use the header layout and show the section
 * title, and item rows use the item layout and show the entry's name.
 */
package com.app.housing.authority.ui.home;

import com.app.housing.authority.R;
import com.app.housing.authority.entity.BusinessSection;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BusinessMenuAdapter extends BaseSectionQuickAdapter<BusinessSection> {

    public BusinessMenuAdapter(List<BusinessSection> data) {
        super(R.layout.item_business, R.layout.item_business_header, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, BusinessSection item) {
        helper.setText(R.id.tvHeader, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessSection item) {
        // Called only for non-header rows, whose t holds the entry.
        helper.setText(R.id.tvName, item.t.getName());
    }
}
