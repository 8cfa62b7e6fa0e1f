package com.dalrira.textmessages.data;

public final class R { private R() { } }
