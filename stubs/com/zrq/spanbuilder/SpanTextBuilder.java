// Replacement for SpanBuilder (com.zrq.spanbuilder, not served): SpanTextBuilder.Builder, the same piecewise builder as Spans.Builder under the names its callers use.
package com.zrq.spanbuilder;

public class SpanTextBuilder {

    public static class Builder {
        private final Spans.Builder spans = new Spans.Builder();

        public Builder text(CharSequence text) {
            spans.text(text);
            return this;
        }

        public Builder append(CharSequence text) {
            return text(text);
        }

        public Builder size(int dp) {
            spans.size(dp);
            return this;
        }

        public Builder textSize(int dp) {
            return size(dp);
        }

        public Builder color(int color) {
            spans.color(color);
            return this;
        }

        public Builder textColor(int color) {
            return color(color);
        }

        public Spans build() {
            return spans.build();
        }
    }
}
