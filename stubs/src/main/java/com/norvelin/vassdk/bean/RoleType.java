package com.norvelin.vassdk.bean;

/** Stand-in for the VasSDK host. */
public enum RoleType {
    CREATEROLE, ENTERGAME, LEVELUP
}
