import java.awt.FlowLayout;
import javax.swing.JFrame;

import imagenview.ImageView;

//ejemplo: una ventana con la imagen por defecto y la imagen de la url a su escala
public class Ejemplo {
    public static void main(String[] args) {
        JFrame ventana = new JFrame("ImageView");
        ventana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ventana.setLayout(new FlowLayout());
        ventana.add(new ImageView());
        ventana.add(new ImageView(args[0], Double.parseDouble(args[1])));
        ventana.pack();
        ventana.setVisible(true);
    }
}
