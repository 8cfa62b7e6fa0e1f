package com.dalrira.textmessages.domain;

public final class R {
  private R() {
  }
}
