package com.dalrira.textmessages.common;

public final class R { private R() { } }
