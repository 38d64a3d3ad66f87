package com.norrano.wangou.request;

public class ServiceConstants {
    /** The pay plug-in's service this app asks for. */
    public static final String serviceId = "wangou_pay";
}
