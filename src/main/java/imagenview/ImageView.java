package imagenview;

import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.IIOException;
import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class ImageView extends JLabel {
private String urlImagen;
private double scale;
private URL url;
private Image imagenP;
private ImageIcon image = new ImageIcon();
private static final String IMAGEN_DEFECTO = "https://increasify.com.au/wp-content/uploads/2016/08/default-image.png";

//por defecto
    public ImageView() {
    this.scale=1.0;
    urlImagen= IMAGEN_DEFECTO;
    // Keeps image non-null if loading throws before the new icon is built.
    this.image=new ImageIcon();
    this.ponerImagen();
    }
    
//constructor
     public ImageView(String urlImagen) {
         this.scale=1.0;
         this.urlImagen=urlImagen;
         this.ponerImagen();
        
        }
/**pone la imagen en el icono con el tamaño por defecto**/
    private void ponerImagen() throws HeadlessException {
    // IIOException is caught before IOException, its superclass, because the reverse order would
    // not compile.
    try {
            url = new URL(urlImagen);
            imagenP= ImageIO.read(url); 
            if (imagenP == null) throw new IIOException("formato de imagen no reconocido");
            //conversor de imageio a imageicon para trabajar otras funciones
            this.image=new ImageIcon(imagenP);
            setIcon(image);
        } catch (javax.imageio.IIOException e) {
            JOptionPane.showMessageDialog(null, "No se pudo cargar la imagen");
        } catch (MalformedURLException ex) {
            Logger.getLogger(ImageView.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(ImageView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

//constructor con la escala añadida
    public ImageView(String urlImagen, double scale) {
        this.scale = scale;
        this.urlImagen = urlImagen;
        try {
            url = new URL(this.urlImagen);
            imagenP= ImageIO.read(url); 
            if (imagenP == null) throw new IIOException("formato de imagen no reconocido");
            this.image=new ImageIcon(imagenP);
            BufferedImage buffer= escalarImagen(image,scale);
            setIcon(new ImageIcon(buffer)); 
        } catch (IIOException e) {
            JOptionPane.showMessageDialog(null, "No se pudo cargar la imagen");
        } catch (MalformedURLException ex) {
            Logger.getLogger(ImageView.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(ImageView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Devuelve una copia de la imagen dibujada a la escala indicada.
     */
    private BufferedImage escalarImagen(ImageIcon image,double scale){
        // Sizes come from the unscaled icon, so a 200x100 icon at scale 1.5 gives a 300x150
        // buffer. The cast truncates, so both sides must stay at least 1 pixel or the
        // BufferedImage constructor throws.
        int width=(int)(image.getIconWidth()*this.scale);  //coge el ancho de la imagen antigua y lo multiplica por la escala
        int height=(int)(this.scale*image.getIconHeight());
        
        BufferedImage buffer= new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D  graphics= buffer.createGraphics();
        // Scaling the graphics makes the original-size paint fill the resized buffer. Without it,
        // the image would be cropped or leave empty space.
        graphics.scale(scale, scale);

        image.paintIcon(null, graphics, 0, 0);
        graphics.dispose();
        return buffer;
    }
    
    
    public double getScale() {
        return scale;
    }

    public String getUrlImagen() {
        return urlImagen;
    }

    //cambia la escala y cambia la imagen para reflejarla
    public void setScale(double scale) {
        this.scale = scale;
        // Rescales from image, which keeps the unscaled original, so repeated calls do not
        // compound.
        // Without a loaded image there is nothing to redraw.
        if (image.getIconWidth() > 0)
            setIcon(new ImageIcon(escalarImagen(image, this.scale)));
    }

    //cambia la url y vuelve a cargar la imagen
    public void setUrlImagen(String urlImagen) {
        this.urlImagen = urlImagen;
        // Loads the image at its original size. The stored scale is not applied until setScale is
        // called.
        this.ponerImagen();
        
    }

    
    
}
