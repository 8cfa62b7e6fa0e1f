/*
 * Builds particles from five animated values taken from params: colour, alpha, angle, speed and
 * scale. Each value registers this object as its listener and is added to the parent. Its listener
 * callback forwards to the owner, and emit hooks a callback onto the alpha value.
 */
package calbetec;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ParticleSystem implements o0OOo0oO {
    public final oo0oO000 alpha;
    public final oo0oO000 angle;
    public final ooOOooOo brandDir;
    public final o0OOoOO owner;
    public final o0OOoOO parent;
    public final oo0oO000 rewardDir;
    public Matrix matrix;
    public final oo0oO000 scale;

    public ParticleSystem(o0OOoOO owner, o0OOoOO parent, o00OoO0 params) {
        this.owner = owner;
        this.parent = parent;

        o0OOoO0O colorAnimation = ((o00Oo0oO) params.OooOOo0).oo000o();
        this.brandDir = (ooOOooOo) colorAnimation;
        // Each value gets this object as its listener before the parent receives it. Every later
        // value follows the same order.
        colorAnimation.OooO00o(this);
        parent.OooO0oo(colorAnimation);

        this.alpha = ((o00Oo0oo) params.OooOOoo).oo000o();
        this.alpha.OooO00o(this);
        parent.OooO0oo(this.alpha);

        this.angle = ((o00Oo0oo) params.OooOo00).oo000o();
        this.angle.OooO00o(this);
        parent.OooO0oo(this.angle);

        this.rewardDir = ((o00Oo0oo) params.OooOOo).oo000o();
        this.rewardDir.OooO00o(this);
        parent.OooO0oo(this.rewardDir);

        this.scale = ((o00Oo0oo) params.OooOo0).oo000o();
        this.scale.OooO00o(this);
        parent.OooO0oo(this.scale);
    }

    @Override
    public final void OooO00o() {
        this.owner.OooO00o();
    }

    public final oOoOoOo buildParticle(Matrix matrix0, int parentAlpha) {
        // degrees to radians
        float angleRad = angle.OooOOO0() * 0.017453292f;
        float speedPx = ((Float) rewardDir.OooO0o()).floatValue();
        double angleD = angleRad;
        // Math.cos(angle + PI) equals -cos(angle). An angle of 0 gives x = 0 and y = -speed, and
        // 90 degrees gives x = speed and y close to 0.
        float x = (float) Math.sin(angleD) * speedPx;
        float y = (float) Math.cos(angleD + Math.PI) * speedPx;

        float scale = ((Float) this.scale.OooO0o()).floatValue();
        int baseColor = ((Integer) this.brandDir.OooO0o()).intValue();
        int red = Color.red(baseColor);
        int green = Color.green(baseColor);
        int blue = Color.blue(baseColor);
        float alphaMult = ((Float) this.alpha.OooO0o()).floatValue();
        // The alpha value acts on a 0 to 255 scale. For example, parentAlpha 200 with multiplier
        // 51 gives round(200 * 51 / 255) = 40.
        int newAlpha = Math.round(parentAlpha * alphaMult / 255.0f);
        int aRgb = Color.argb(newAlpha, red, green, blue);

        oOoOoOo ret = new oOoOoOo();
        ret.OooO00o = scale * 0.33f;
        ret.OooO0O0 = x;
        ret.OooO0OO = y;
        ret.OooO0Oo = aRgb;
        ret.OooO0o0 = null;
        ret.OooO0OO(matrix0);

        // map back into the parent's local space
        if (matrix == null) {
            // The matrix is created once and reused across calls.
            matrix = new Matrix();
        }
        // If the parent's matrix cannot be inverted, Matrix.invert returns false and leaves
        // this.matrix unchanged. It then holds the identity on first use, or the previous inverse.
        this.parent.OooOo0o.OooO0o0().invert(this.matrix);

        // The result is first transformed by matrix0 and then by the parent's inverse, so the
        // order of these two calls matters.
        ret.OooO0OO(this.matrix);
        return ret;
    }

    public final void emit(ooOOOO callback) {
        // The callback is wrapped in an oOoOoOoo and attached only to the alpha value.
        this.alpha.OooOO0O(new oOoOoOoo(callback));
    }
}
