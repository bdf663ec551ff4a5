// Stand-in for a helper type of the China Unicom sign-in SDK; nothing calls a member.
package com.unicom.xiaowo.login;

public class a_2 {
}
