/*
 * ArrayList of TabDto that can reduce itself to a SHA-256 digest of its tabs' hash strings and
 * compares with other lists by that digest. It also derives a list of tab configurations and a
 * list of the submittable tabs.
 */
package com.mellatro.comm.dto;

import com.mellatro.legacy.HashUtils;
import com.mellatro.model.TabConfigDto;
import com.mellatro.model.TabDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * タブ設定用のDTO
 */
public class TabList extends ArrayList<TabDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Concatenates each tab's toHashString(true) in list order and hashes the result, so the same
     * tabs in a different order give a different digest. An empty list, or tabs whose strings are
     * all empty, returns the empty string without hashing.
     */
    public String toHashString() {
        String str = "";
        for (TabDto tabDto : this) {
            str += tabDto.toHashString(true);
        }
        return StringUtils.isNotEmpty(str) ? HashUtils.toSha256(str) : str;
    }

    /**
     * Two TabLists are equal when their digests match. Any other type, or null, is unequal, and
     * both lists are rehashed on every call.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof TabList) {
            String list1 = ((TabList) o).toHashString();
            String list2 = this.toHashString();
            return list1.equals(list2);
        } else {
            return false;
        }
    }

    /**
     * Builds one TabConfigDto per tab, in list order, from the tab's id, active flag and order.
     */
    public List<TabConfigDto> tabConfigList() {
        List<TabConfigDto> tabConfigs = new ArrayList<>();
        TabConfigDto tabConfigDto;
        for (TabDto tabDto : this) {
            tabConfigDto = new TabConfigDto(tabDto.getId(), tabDto.getActive(), tabDto.getOrder());
            tabConfigs.add(tabConfigDto);
        }
        return tabConfigs;
    }

    /**
     * Returns a new TabList with the same TabDto instances whose submittable flag is set, in their
     * original order; this list is left unchanged.
     */
    public TabList submittableList() {
        TabList submittableList = new TabList();
        for (TabDto tabDto : this) {
            if (tabDto.getSubmittable()) {
                submittableList.add(tabDto);
            }
        }
        return submittableList;
    }
}
