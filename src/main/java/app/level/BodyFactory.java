/*
 * Creates single-fixture Box2D bodies in one World, each centred on a map rectangle. The public
 * methods pick the body type and shape size and delegate to a polygon or circle helper. The helper
 * sets the collision category bits, mask bits and sensor flag, then frees the temporary shape.
 * Both helpers return null when the world is null.
 */
package app.level;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

import com.badlogic.gdx.math.Rectangle;

public class BodyFactory {

    private World world;

    public BodyFactory(World world) {
        this.world = world;
    }

    // generic poly body
    private Body createPolygonBody(BodyDef.BodyType type, Rectangle rect, float width, float height,
                                   short category, short mask, boolean isSensor) {
        if (world == null) return null;

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = type;
        // Box2D positions a body by its centre, so the rectangle's corner is shifted by half its
        // size. A rect at (2, 3) sized 4 by 2 gives (4, 4).
        bodyDef.position.set(rect.x + (rect.width / 2), rect.y + (rect.height / 2));

        Body body = world.createBody(bodyDef);

        PolygonShape shape = new PolygonShape();
        // setAsBox takes half-extents, so the resulting box is 2*width by 2*height.
        shape.setAsBox(width, height);

        FixtureDef fdef = new FixtureDef();
        fdef.shape = shape;
        fdef.filter.categoryBits = category;
        fdef.filter.maskBits = mask;
        fdef.isSensor = isSensor;

        body.createFixture(fdef);
        // The fixture holds its own copy of the shape, so the native shape can be freed right
        // after createFixture.
        shape.dispose();

        return body;
    }

    // CIRCLE BODY
    private Body createCircleBody(BodyDef.BodyType type, Rectangle rect, float radius,
                                  short category, short mask, boolean isSensor) {
        if (world == null) return null;

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = type;
        bodyDef.position.set(rect.x + (rect.width / 2), rect.y + (rect.height / 2));

        Body body = world.createBody(bodyDef);
        Shape shape = new CircleShape();
        shape.setRadius(radius);

        FixtureDef fdef = new FixtureDef();
        fdef.shape = shape;
        fdef.filter.categoryBits = category;
        fdef.filter.maskBits = mask;
        fdef.isSensor = isSensor;

        body.createFixture(fdef);
        shape.dispose();

        return body;
    }

    /**
     * width and height go straight to setAsBox as half-extents, unlike createStaticBox, which
     * derives them from the rectangle.
     */
    public Body createDynamicBody(Rectangle rect, float width, float height,
                                  short category, short mask, boolean isSensor) {
        return createPolygonBody(BodyDef.BodyType.DynamicBody, rect, width, height, category, mask, isSensor);
    }

    public Body createStaticBox(Rectangle rect, short category, short mask, boolean isSensor) {
        // Halving the rectangle's size makes the box exactly cover the rectangle.
        return createPolygonBody(BodyDef.BodyType.StaticBody, rect, rect.width/2, rect.height/2, category, mask, isSensor);
    }

    public Body createStaticCircle(Rectangle rect, short category, short mask, boolean isSensor) {
        // The radius is half the rectangle's width; its height is ignored.
        return createCircleBody(BodyDef.BodyType.StaticBody, rect, rect.width/2, category, mask, isSensor);
    }
}
