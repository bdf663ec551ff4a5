package com.mobile.auth.gatewayauth.cmcc;

/**
 * Token callback bound to one provider; StringTokenCallback carries its String result.
 */
class CmccAuthProvider$2 {
    final CmccAuthProvider provider;

    CmccAuthProvider$2(CmccAuthProvider provider) {
        this.provider = provider;
    }
}
