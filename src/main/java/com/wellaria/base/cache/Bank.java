/*
 * Holds a bank as read from JSON (id, account number validator and name). Its identity comes from
 * the id and its display text from the name. BankNameComparator orders banks by name in either
 * direction.
 */
package com.wellaria.base.cache;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class Bank {
    @SerializedName(value = "id")
    @Expose
    private String id;

    @SerializedName(value = "accountNumberValidator")
    @Expose
    private String accountNumberValidator;

    @SerializedName(value = "name")
    @Expose
    private String name;

    public Bank() {
    }

    public Bank(final String id, final String accountNumberValidator, final String name) {
        this.id = id;
        this.accountNumberValidator = accountNumberValidator;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getAccountNumberValidator() {
        return accountNumberValidator;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Returns only the name, so any list that renders its items with toString shows bank names.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * Two banks are equal when their ids match, whatever their names. The id on this side must be
     * non-null because it is dereferenced.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Bank that = (Bank) o;

        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * The sort direction is fixed when the comparator is built. For the names "Alpha" and "Beta",
     * sorting 1 returns a positive value, so Beta comes first; any other value puts Alpha first.
     * Both names must be non-null.
     */
    public static class BankNameComparator implements Comparator<Bank> {

        private int sorting;

        public BankNameComparator(final int sorting) {
            this.sorting = sorting;
        }

        @Override
        public int compare(final Bank o1, final Bank o2) {

            final String name1 = o1.getName();
            final String name2 = o2.getName();


            int result;
            switch (sorting) {
                // 1 sorts descending, anything else ascending
                case 1:
                    result = name2.compareTo(name1);
                    break;
                default:
                    result = name1.compareTo(name2);
                    break;
            }

            return result;

        }

    }
}
