/*
 * ConfigRule is a plain data holder that ConfigManager's constructor gets from
 * ConfigStorage.readConfigRule. It has three string flags and seven nested sections. Every section
 * has the same four values: a string flag, an int count, an int hour window and a message. Values
 * change only through the setters, and nothing here checks or derives anything, so any rule logic
 * lives in the callers. The toString methods nest: the outer one joins each section's own
 * toString, so the whole tree prints as one line.
 */
package com.mobile.auth.gatewayauth.model;

public class ConfigRule {

    /**
     * Like every section field, this stays null until its setter runs, so callers must handle a
     * missing section before reading its values.
     */
    private AuthToken auth_token;
    private GetConfig get_config;
    private GetVendorList get_vendor_list;
    /**
     * The demotion flags are strings, not booleans, so callers must compare text, and an unset
     * flag is null rather than false.
     */
    private String is_auth_demoted;
    private String is_demoted;
    private String is_login_demoted;
    private LoginPage login_page;
    private LoginPhone login_phone;
    private LoginToken login_token;
    /**
     * The last of the seven sections, which all share one field layout with separate classes.
     */
    private Sls sls;

    public AuthToken getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(AuthToken auth_token) {
        this.auth_token = auth_token;
    }

    public GetConfig getGet_config() {
        return get_config;
    }

    public void setGet_config(GetConfig get_config) {
        this.get_config = get_config;
    }

    public GetVendorList getGet_vendor_list() {
        return get_vendor_list;
    }

    public void setGet_vendor_list(GetVendorList get_vendor_list) {
        this.get_vendor_list = get_vendor_list;
    }

    public String getIs_auth_demoted() {
        return is_auth_demoted;
    }

    public void setIs_auth_demoted(String is_auth_demoted) {
        this.is_auth_demoted = is_auth_demoted;
    }

    public String getIs_demoted() {
        return is_demoted;
    }

    public void setIs_demoted(String is_demoted) {
        this.is_demoted = is_demoted;
    }

    public String getIs_login_demoted() {
        return is_login_demoted;
    }

    public void setIs_login_demoted(String is_login_demoted) {
        this.is_login_demoted = is_login_demoted;
    }

    public LoginPage getLogin_page() {
        return login_page;
    }

    public void setLogin_page(LoginPage login_page) {
        this.login_page = login_page;
    }

    public LoginPhone getLogin_phone() {
        return login_phone;
    }

    public void setLogin_phone(LoginPhone login_phone) {
        this.login_phone = login_phone;
    }

    public LoginToken getLogin_token() {
        return login_token;
    }

    public void setLogin_token(LoginToken login_token) {
        this.login_token = login_token;
    }

    public Sls getSls() {
        return sls;
    }

    public void setSls(Sls sls) {
        this.sls = sls;
    }

    /**
     * Each section class repeats the same four fields, so a change to the layout has to be made in
     * all seven classes to keep them alike.
     */
    public static class AuthToken {
        /**
         * The limit flag is a string, so an unset value is null and callers cannot treat it as a
         * plain boolean.
         */
        private String is_limited;
        /**
         * An int field, so if it is never set it reads as 0 rather than null, and callers cannot
         * tell "absent" from an explicit zero.
         */
        private int limit_count;
        /**
         * The time window in hours that goes with limit_count; it also defaults to 0 when unset.
         */
        private int limit_time_hour;
        private String msg;

        public String getIs_limited() {
            return is_limited;
        }

        public void setIs_limited(String is_limited) {
            this.is_limited = is_limited;
        }

        public int getLimit_count() {
            return limit_count;
        }

        public void setLimit_count(int limit_count) {
            this.limit_count = limit_count;
        }

        public int getLimit_time_hour() {
            return limit_time_hour;
        }

        public void setLimit_time_hour(int limit_time_hour) {
            this.limit_time_hour = limit_time_hour;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and ints are not; with nothing set this
            // gives AuthToken{is_limited='null', limit_count=0, limit_time_hour=0, msg='null'}.
            return "AuthToken{" +
                    "is_limited='" + is_limited + '\'' +
                    ", limit_count=" + limit_count +
                    ", limit_time_hour=" + limit_time_hour +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }

    /**
     * The same four-field layout as AuthToken, kept as its own class.
     */
    public static class GetConfig {
        private String is_limited;
        private int limit_count;
        private int limit_time_hour;
        private String msg;

        public String getIs_limited() {
            return is_limited;
        }

        public void setIs_limited(String is_limited) {
            this.is_limited = is_limited;
        }

        public int getLimit_count() {
            return limit_count;
        }

        public void setLimit_count(int limit_count) {
            this.limit_count = limit_count;
        }

        public int getLimit_time_hour() {
            return limit_time_hour;
        }

        public void setLimit_time_hour(int limit_time_hour) {
            this.limit_time_hour = limit_time_hour;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public String toString() {
            // Same format as AuthToken.toString, with this class's name as the prefix.
            return "GetConfig{" +
                    "is_limited='" + is_limited + '\'' +
                    ", limit_count=" + limit_count +
                    ", limit_time_hour=" + limit_time_hour +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }

    /**
     * Another section with the shared layout; each section's values are set apart from the others.
     */
    public static class GetVendorList {
        private String is_limited;
        private int limit_count;
        private int limit_time_hour;
        private String msg;

        public String getIs_limited() {
            return is_limited;
        }

        public void setIs_limited(String is_limited) {
            this.is_limited = is_limited;
        }

        public int getLimit_count() {
            return limit_count;
        }

        public void setLimit_count(int limit_count) {
            this.limit_count = limit_count;
        }

        public int getLimit_time_hour() {
            return limit_time_hour;
        }

        public void setLimit_time_hour(int limit_time_hour) {
            this.limit_time_hour = limit_time_hour;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public String toString() {
            // Prints the section name, then quoted strings and unquoted ints.
            return "GetVendorList{" +
                    "is_limited='" + is_limited + '\'' +
                    ", limit_count=" + limit_count +
                    ", limit_time_hour=" + limit_time_hour +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }

    /**
     * A section with the same layout as the others.
     */
    public static class LoginPage {
        private String is_limited;
        private int limit_count;
        private int limit_time_hour;
        private String msg;

        public String getIs_limited() {
            return is_limited;
        }

        public void setIs_limited(String is_limited) {
            this.is_limited = is_limited;
        }

        public int getLimit_count() {
            return limit_count;
        }

        public void setLimit_count(int limit_count) {
            this.limit_count = limit_count;
        }

        public int getLimit_time_hour() {
            return limit_time_hour;
        }

        public void setLimit_time_hour(int limit_time_hour) {
            this.limit_time_hour = limit_time_hour;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public String toString() {
            // Same format as the other section toString methods.
            return "LoginPage{" +
                    "is_limited='" + is_limited + '\'' +
                    ", limit_count=" + limit_count +
                    ", limit_time_hour=" + limit_time_hour +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }

    /**
     * A section with the same layout as the others.
     */
    public static class LoginPhone {
        private String is_limited;
        private int limit_count;
        private int limit_time_hour;
        private String msg;

        public String getIs_limited() {
            return is_limited;
        }

        public void setIs_limited(String is_limited) {
            this.is_limited = is_limited;
        }

        public int getLimit_count() {
            return limit_count;
        }

        public void setLimit_count(int limit_count) {
            this.limit_count = limit_count;
        }

        public int getLimit_time_hour() {
            return limit_time_hour;
        }

        public void setLimit_time_hour(int limit_time_hour) {
            this.limit_time_hour = limit_time_hour;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public String toString() {
            // Same format as the other section toString methods.
            return "LoginPhone{" +
                    "is_limited='" + is_limited + '\'' +
                    ", limit_count=" + limit_count +
                    ", limit_time_hour=" + limit_time_hour +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }

    /**
     * A section with the same layout as the others.
     */
    public static class LoginToken {
        private String is_limited;
        private int limit_count;
        private int limit_time_hour;
        private String msg;

        public String getIs_limited() {
            return is_limited;
        }

        public void setIs_limited(String is_limited) {
            this.is_limited = is_limited;
        }

        public int getLimit_count() {
            return limit_count;
        }

        public void setLimit_count(int limit_count) {
            this.limit_count = limit_count;
        }

        public int getLimit_time_hour() {
            return limit_time_hour;
        }

        public void setLimit_time_hour(int limit_time_hour) {
            this.limit_time_hour = limit_time_hour;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public String toString() {
            // Same format as the other section toString methods.
            return "LoginToken{" +
                    "is_limited='" + is_limited + '\'' +
                    ", limit_count=" + limit_count +
                    ", limit_time_hour=" + limit_time_hour +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }

    /**
     * The last section, with the same layout as the others.
     */
    public static class Sls {
        private String is_limited;
        private int limit_count;
        private int limit_time_hour;
        private String msg;

        public String getIs_limited() {
            return is_limited;
        }

        public void setIs_limited(String is_limited) {
            this.is_limited = is_limited;
        }

        public int getLimit_count() {
            return limit_count;
        }

        public void setLimit_count(int limit_count) {
            this.limit_count = limit_count;
        }

        public int getLimit_time_hour() {
            return limit_time_hour;
        }

        public void setLimit_time_hour(int limit_time_hour) {
            this.limit_time_hour = limit_time_hour;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public String toString() {
            // Same format as the other section toString methods.
            return "Sls{" +
                    "is_limited='" + is_limited + '\'' +
                    ", limit_count=" + limit_count +
                    ", limit_time_hour=" + limit_time_hour +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Section fields are added through their own toString, so an unset section prints as
        // auth_token=null. The three flags are quoted, so an unset flag prints as
        // is_demoted='null'.
        return "ConfigRule{" +
                "auth_token=" + auth_token +
                ", get_config=" + get_config +
                ", get_vendor_list=" + get_vendor_list +
                ", is_auth_demoted='" + is_auth_demoted + '\'' +
                ", is_demoted='" + is_demoted + '\'' +
                ", is_login_demoted='" + is_login_demoted + '\'' +
                ", login_page=" + login_page +
                ", login_phone=" + login_phone +
                ", login_token=" + login_token +
                ", sls=" + sls +
                '}';
    }
}
