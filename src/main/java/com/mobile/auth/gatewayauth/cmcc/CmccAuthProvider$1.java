package com.mobile.auth.gatewayauth.cmcc;

/**
 * Token callback bound to one provider; LoginTokenCallback carries its JSON response.
 */
class CmccAuthProvider$1 {
    final CmccAuthProvider provider;

    CmccAuthProvider$1(CmccAuthProvider provider) {
        this.provider = provider;
    }
}
