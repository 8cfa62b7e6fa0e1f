/*
 * Holds a color in the CAM16 appearance model and converts between it and packed ARGB ints.
 * fromInt runs the model forward: it linearizes sRGB, maps it to XYZ and then to cone space,
 * adapts it with the default viewing conditions, and derives hue, chroma, J and the uniform-space
 * coordinates. fromJch fills the same fields from a given J, chroma and hue. viewed runs the model
 * in reverse under any viewing conditions and ends in XyzConverter.
 */
package calbetec;

import android.graphics.Color;

public final class Cam16Color {
    /**
     * fromInt keeps hue within [0, 360) degrees; fromJch stores whatever hue it is given.
     */
    public final float hue;
    public final float chroma;
    public final float j;
    /**
     * Computed as 1.7J/(0.007J + 1): J = 100 gives 170/1.7 = 100, and J = 50 gives 85/1.35 ≈ 63.
     */
    public final float lightness;
    public final float astar;
    public final float bstar;

    public Cam16Color(float f, float f2, float f3, float f4, float f5, float f6) {
        this.hue = f;
        this.chroma = f2;
        this.j = f3;
        this.lightness = f4;
        this.astar = f5;
        this.bstar = f6;
    }

    public static Cam16Color fromInt(int i) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Channels go through ColorUtils.linearized before two matrix products, first into XYZ and
        // then into the CAM16 cone space.
        float red = ColorUtils.linearized(Color.red(i));
        float green = ColorUtils.linearized(Color.green(i));
        float blue = ColorUtils.linearized(Color.blue(i));
        float[][] srgbToXyz = ColorUtils.SRGB_TO_XYZ;
        float[] row0 = srgbToXyz[0];
        float x = row0[0] * red + row0[1] * green + row0[2] * blue;
        float[] row1 = srgbToXyz[1];
        float y = row1[0] * red + row1[1] * green + row1[2] * blue;
        float[] row2 = srgbToXyz[2];
        float z = red * row2[0] + green * row2[1] + blue * row2[2];
        float[][] xyzToCam = ColorUtils.XYZ_TO_CAM16RGB;
        float[] camRow0 = xyzToCam[0];
        float rC = camRow0[0] * x + camRow0[1] * y + camRow0[2] * z;
        float[] camRow1 = xyzToCam[1];
        float gC = camRow1[0] * x + camRow1[1] * y + camRow1[2] * z;
        float[] camRow2 = xyzToCam[2];
        float bC = x * camRow2[0] + y * camRow2[1] + z * camRow2[2];
        float[] rgbD = viewingConditions.rgbD;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float abs = Math.abs(rD);
        float fl = viewingConditions.fl;
        // pow gets the absolute value and the sign is restored below, so negative cone responses
        // stay negative instead of giving NaN.
        float rAF = (float) Math.pow(abs * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double blueAdapted = bA;
        float a = (float) (gA * -12.0 + rA * 11.0 + blueAdapted) / 11.0F;
        float b = (float) (rA + gA - blueAdapted * 2.0) / 9.0F;
        float greenTerm = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + greenTerm)) / 20.0F;
        float p2 = (rA * 40.0F + greenTerm + bA) / 20.0F;
        // atan2 gives degrees in (-180, 180], so normally only the negative branch applies: -30
        // becomes 330.
        float hueDegrees = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hueDegrees < 0.0F) {
            hueDegrees += 360.0F;
        } else if (hueDegrees >= 360.0F) {
            hueDegrees -= 360.0F;
        }
        float hueRadians = 3.1415927F * hueDegrees / 180.0F;
        float ac = p2 * viewingConditions.nbb;
        float aw = viewingConditions.aw;
        float c = viewingConditions.c;
        // J is the achromatic response relative to the white value aw, raised to c times z and
        // scaled by 100; ac equal to aw gives J = 100.
        float jValue = (float) Math.pow(ac / aw, viewingConditions.z * c) * 100.0F;
        Math.sqrt(jValue / 100.0F);
        float awPlusFour = aw + 4.0F;
        // t combines the eccentricity term, where hues below 20.14 are shifted by a full turn,
        // with the magnitude of a and b divided by u + 0.305.
        float t = (float) (Math.cos((hueDegrees < 20.14 ? hueDegrees + 360.0F : hueDegrees) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(b * b + a * a)
                / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(jValue / 100.0);
        float m = viewingConditions.flRoot * chroma;
        Math.sqrt(alpha * c / awPlusFour);
        // 43.85965 is 1/0.0228, so M* = ln(1 + 0.0228M)/0.0228; M = 0 gives M* = 0, and so a* = b*
        // = 0.
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansDouble = hueRadians;
        float astar = mstar * (float) Math.cos(hueRadiansDouble);
        float bstar = mstar * (float) Math.sin(hueRadiansDouble);
        return new Cam16Color(hueDegrees, chroma, jValue, 1.7F * jValue / (0.007F * jValue + 1.0F), astar, bstar);
    }

    public static Cam16Color fromJch(float f, float f2, float f3) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float c = viewingConditions.c;
        // Parameters are J, chroma and hue in degrees, in that order; only M*, a*, b* and J* are
        // derived, and hue is neither wrapped nor checked.
        double jFraction = f / 100.0;
        Math.sqrt(jFraction);
        float awPlusFour = viewingConditions.aw + 4.0F;
        float m = viewingConditions.flRoot * f2;
        Math.sqrt(f2 / (float) Math.sqrt(jFraction) * viewingConditions.c / awPlusFour);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * f3 / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(f3, f2, f, 1.7F * f / (0.007F * f + 1.0F), astar, bstar);
    }

    public final int viewed(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float jValue = this.j;
        float alpha;
        // A zero chroma or zero J gives alpha 0, which avoids dividing by sqrt(J/100), a value
        // that is zero when J is 0.
        if (chroma != 0.0 && jValue != 0.0) {
            alpha = chroma / (float) Math.sqrt(jValue / 100.0);
        } else {
            alpha = 0.0F;
        }
        // The 1/0.9 power undoes the 0.9 power that fromInt applies to t.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
        double hueRadians = this.hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverts J = 100(ac/aw)^(cz) to recover the achromatic response ac from J.
        float jRoot = (float) Math.pow(jValue / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float ac = viewingConditions.aw * jRoot;
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma turns t back into the magnitude of a and b; with t = 0 it is 0, so all three cone
        // responses equal 460·p2/1403.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Term = p2 * 460.0F;
        float rA = (288.0F * b + (451.0F * a + p2Term)) / 1403.0F;
        float gA = (p2Term - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Term - a * 220.0F - b * 6300.0F) / 1403.0F;
        // The max with 0 keeps the base non-negative before the 1/0.42 power, which undoes the
        // compression in fromInt; the sign is applied again separately.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flInverse = 100.0F / viewingConditions.fl;
        float rC = signum * flInverse * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flInverse * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flInverse * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] camToXyz = ColorUtils.CAM16RGB_TO_XYZ;
        float[] row0 = camToXyz[0];
        float x = row0[0] * rF + row0[1] * gF + row0[2] * bF;
        float[] row1 = camToXyz[1];
        float y = row1[0] * rF + row1[1] * gF + row1[2] * bF;
        float[] row2 = camToXyz[2];
        float zPartial = rF * row2[0] + gF * row2[1];
        // Passes X, Y and Z to XyzConverter.toColor for the packed int result.
        return XyzConverter.toColor(x, y, bF * row2[2] + zPartial);
    }
}
